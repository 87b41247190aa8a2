/*
 * Posts an ItemTooltipEvent for one item on the Forge bus, after ModLoader.load in the static
 * block, and reads the translation keys the handler appended. Each cosmic tool, the bow, the
 * shield and every armour piece must gain a title key then a description key under
 * tooltip.ralnoto, with the four armour pieces sharing cosmic_armor_full_set. The English lang
 * file must define both keys. The gem and a vanilla item must gain nothing.
 */
package com.ralnoto.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnoto.mod.init.RalnotoModItems;

import org.junit.jupiter.api.Test;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/** J11: the tooltip of a cosmic tool, bow, shield or armour piece gains a title and a description line from the lang file. */
class CosmicTooltipTest {
	static {
		ModLoader.load();
	}

	private static List<String> tooltip(Item item) {
		// The list starts with one name line, which is skipped, so only added lines are read. Each
		// added line must be a MutableComponent, or the cast fails.
		List<Component> lines = new ArrayList<>(List.of(Component.m_237113_("name")));
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(item), null, lines, TooltipFlag.NORMAL));
		return lines.stream().skip(1).map(c -> ((MutableComponent) c).getKey()).toList();
	}

	@Test
	@SuppressWarnings("unchecked")
	void aCosmicItemsTooltipGainsItsTitleAndDescription() {
		JsonObject lang = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/ralnoto/lang/en_us.json"),
				StandardCharsets.UTF_8)).getAsJsonObject();
		String armour = "cosmic_armor_full_set";
		// Pairs of registry object and key suffix, read two at a time.
		Object[] items = {RalnotoModItems.COSMIC_SWORD, "cosmic_sword", RalnotoModItems.COSMIC_PICKAXE, "cosmic_pickaxe", RalnotoModItems.COSMIC_SHOVEL,
				"cosmic_shovel", RalnotoModItems.COSMIC_AXE, "cosmic_axe", RalnotoModItems.COSMIC_HOE, "cosmic_hoe", RalnotoModItems.COSMIC_BOW, "cosmic_bow",
				RalnotoModItems.COSMIC_SHIELD, "cosmic_shield", RalnotoModItems.COSMIC_HELMET_HELMET, armour, RalnotoModItems.COSMIC_CHESTPLATE_CHESTPLATE,
				armour, RalnotoModItems.COSMIC_LEGGINGS_LEGGINGS, armour, RalnotoModItems.COSMIC_BOOTS_BOOTS, armour};
		for (int i = 0; i < items.length; i += 2) {
			String key = "tooltip.ralnoto." + items[i + 1];
			assertEquals(List.of(key + ".title", key + ".description"), tooltip(((RegistryObject<Item>) items[i]).get()));
			assertTrue(lang.has(key + ".title") && lang.has(key + ".description"), key);
		}
	}

	@Test
	void otherItemsGainNothing() {
		assertTrue(tooltip(RalnotoModItems.COSMIC_GEM.get()).isEmpty());
		assertTrue(tooltip(Items.f_42415_).isEmpty());
	}
}
