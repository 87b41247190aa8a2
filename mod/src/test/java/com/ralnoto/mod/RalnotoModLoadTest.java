/*
 * Loads the mod through ModLoader.load(), then uses reflection to check that every public
 * RegistryObject field in seven init classes is present and that their total matches the expected
 * count. It also checks that the creative tab lists its items in a fixed order and that the packet
 * handler has exactly one message type.
 */
package com.ralnoto.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import com.ralnoto.mod.init.RalnotoModBlockEntities;
import com.ralnoto.mod.init.RalnotoModBlocks;
import com.ralnoto.mod.init.RalnotoModCustomEntities;
import com.ralnoto.mod.init.RalnotoModFeatures;
import com.ralnoto.mod.init.RalnotoModItems;
import com.ralnoto.mod.init.RalnotoModMenus;
import com.ralnoto.mod.init.RalnotoModTabs;
import com.ralnoto.mod.network.ToggleAstroToolModeMessage;

import org.junit.jupiter.api.Test;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** J1: the stand-in loader finds RalnotoMod, and everything the mod declares is registered. */
class RalnotoModLoadTest {
	@Test
	void loadingTheModRegistersEverythingItDeclares() throws Exception {
		ModLoader.load();
		int entries = 0;
		for (Class<?> register : List.of(RalnotoModBlocks.class, RalnotoModItems.class, RalnotoModBlockEntities.class, RalnotoModMenus.class,
				RalnotoModFeatures.class, RalnotoModCustomEntities.class, RalnotoModTabs.class)) {
			// Only public fields are examined. Each RegistryObject adds one to the count, and one
			// that is not present fails with its id in the message.
			for (Field field : register.getFields()) {
				if (field.get(null) instanceof RegistryObject<?> object) {
					assertTrue(object.isPresent(), object.getId() + " is not registered");
					entries++;
				}
			}
		}
		// The seven terms add up to 76 entries across the seven classes in the loop.
		assertEquals(24 + 40 + 2 + 3 + 5 + 1 + 1, entries);
		// Looking the item up by its id must return the same value that the RegistryObject holds.
		assertEquals(RalnotoModItems.COSMIC_ARROW.get(), ForgeRegistries.ITEMS.getValue(RalnotoModItems.COSMIC_ARROW.getId()));

		List<String> tab = new ArrayList<>();
		for (ItemStack stack : RalnotoModTabs.ASTRO_CRAFT_TAB.get().getDisplayItems())
			tab.add(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_());
		assertEquals(List.of("cosmic_ore", "cosmic_gem", "cosmic_pickaxe", "cosmic_sword", "cosmic_helmet_helmet", "cosmic_chestplate_chestplate",
				"cosmic_leggings_leggings", "cosmic_boots_boots", "cosmic_gem_block", "astro_workbench", "cosmic_axe", "cosmic_shovel", "cosmic_hoe",
				"cosmic_arrow", "cosmic_bow", "cosmic_shield", "cosmic_furnace", "cosmic_chest", "cosmic_stone", "cosmic_dirt", "cosmic_grass",
				"cosmic_log", "cosmic_planks", "cosmic_leaves", "cosmic_sapling", "cosmic_portal_frame", "cosmic_crystal", "cosmic_flower",
				"cosmic_tall_grass", "cosmic_key"), tab);

		// The handler's message ids must contain this one class and no other.
		assertEquals(List.of(ToggleAstroToolModeMessage.class), List.copyOf(RalnotoMod.PACKET_HANDLER.messageIds().keySet()));
	}
}
