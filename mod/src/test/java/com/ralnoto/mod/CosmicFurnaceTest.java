/*
 * Tests the Cosmic Furnace in the overworld through its menu and block entity: open places the
 * block at POS and right-clicks it, and shiftIn puts a stack in inventory slot 9 and shift-clicks
 * it from menu slot 3. The tests check that an item cooks in 100 ticks on a gem, which items the
 * fuel slot (menu slot 1) accepts, light and particles only when lit, and a title chosen by
 * language.
 */
package com.ralnoto.mod;

import static org.junit.jupiter.api.Assertions.*;

import com.ralnoto.mod.block.entity.CosmicFurnaceBlockEntity;
import com.ralnoto.mod.init.RalnotoModBlocks;
import com.ralnoto.mod.init.RalnotoModItems;
import com.ralnoto.mod.world.inventory.CosmicFurnaceMenu;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.state.BlockState;

/** J4: the Cosmic Furnace opened by use, its double-speed ticker, the cosmic gem as fuel, its light, effects and screen title. */
class CosmicFurnaceTest {
	static final BlockPos POS = new BlockPos(0, 70, 0);
	final TestGame game = new TestGame();
	final ServerPlayer player = TestGame.player(game.overworld, POS.m_7494_());
	final Item gem = RalnotoModItems.COSMIC_GEM.get();

	CosmicFurnaceMenu open() {
		game.overworld.m_7731_(POS, RalnotoModBlocks.COSMIC_FURNACE.get().m_49966_(), 3);
		TestGame.rightClick(player, POS, Direction.UP);
		return (CosmicFurnaceMenu) player.f_36096_;
	}

	void shiftIn(CosmicFurnaceMenu menu, Item item, int count) {
		player.m_150109_().m_6836_(9, new ItemStack(item, count));
		menu.m_150399_(3, 0, ClickType.QUICK_MOVE, player);
	}

	@Test
	void useOpensTheFurnaceWhichCooksInHalfTheTicksOnACosmicGem() {
		CosmicFurnaceMenu menu = open();
		// Slot 0's container is the very block entity at POS, so the menu works directly on the
		// furnace's items.
		assertSame(game.overworld.m_7702_(POS), menu.f_38839_.get(0).f_40218_);
		// One shift click sends the first stack to the input; the gem counts as fuel and goes to
		// slot 1.
		shiftIn(menu, Items.f_42579_, 2);
		shiftIn(menu, gem, 1);
		assertTrue(menu.f_38839_.get(1).m_7993_().m_150930_(gem), "the gem went in as fuel");
		// After 99 ticks there is still no result, though the lit furnace gives light 13. The
		// 100th tick finishes one item, half of vanilla's 200 ticks.
		game.server.tick(99);
		assertTrue(menu.f_38839_.get(2).m_7993_().m_41619_());
		assertEquals(13, game.overworld.m_8055_(POS).m_60791_());
		game.server.tick();
		assertEquals("1 " + Items.f_42580_, menu.f_38839_.get(2).m_7993_().toString());
		// The burn time reads 3200 - 199 = 3001 after those 100 ticks.
		assertEquals(3200 - 199, menu.getBurnTime());
	}

	@Test
	void theFuelSlotTakesFuelAndTheGemButRefusesOtherItems() {
		CosmicFurnaceMenu menu = open();
		CosmicFurnaceBlockEntity furnace = (CosmicFurnaceBlockEntity) game.overworld.m_7702_(POS);
		// The fuel check accepts the gem and ordinary fuel but not Items.f_42415_. Shifted in,
		// that item goes to hotbar slot 0 instead, and a left click with it on the fuel slot
		// places nothing.
		assertTrue(furnace.m_7013_(1, new ItemStack(gem)) && furnace.m_7013_(1, new ItemStack(Items.f_42413_)));
		assertFalse(furnace.m_7013_(1, new ItemStack(Items.f_42415_)));

		shiftIn(menu, Items.f_42415_, 1);
		assertTrue(menu.f_38839_.get(1).m_7993_().m_41619_());
		assertEquals(Items.f_42415_, player.m_150109_().m_8020_(0).m_41720_(), "moved to the hotbar");
		menu.m_142503_(new ItemStack(Items.f_42415_));
		menu.m_150399_(1, 0, ClickType.PICKUP, player);
		assertTrue(menu.f_38839_.get(1).m_7993_().m_41619_());
		menu.m_142503_(new ItemStack(gem, 3));
		menu.m_150399_(1, 0, ClickType.PICKUP, player);
		assertEquals("3 " + gem, menu.f_38839_.get(1).m_7993_().toString());
	}

	@Test
	void onlyALitFurnaceGivesLightAndEffects() {
		// Unlit gives light 0. With seed 7, 50 effect calls make no particles while unlit and some
		// once lit, so both light and particles depend on the lit property.
		BlockState unlit = RalnotoModBlocks.COSMIC_FURNACE.get().m_49966_(), lit = unlit.m_61124_(AbstractFurnaceBlock.f_48684_, true);
		assertEquals(0, unlit.m_60791_());
		RandomSource random = RandomSource.m_216335_(7);
		for (int i = 0; i < 50; i++)
			unlit.m_60734_().m_214162_(unlit, game.overworld, POS, random);
		assertTrue(game.overworld.particles.isEmpty());
		for (int i = 0; i < 50; i++)
			lit.m_60734_().m_214162_(lit, game.overworld, POS, random);
		assertFalse(game.overworld.particles.isEmpty());
	}

	@Test
	void theScreenTitleFollowsTheLanguage() {
		CosmicFurnaceMenu menu = open();
		try {
			// Any code starting with fr, in either case (fr_fr, FR_CA), gets the French title,
			// while en_us and de_de both get the English one.
			for (String language : new String[] {"fr_fr", "FR_CA", "en_us", "de_de"}) {
				Minecraft.m_91087_().m_91102_().setSelected(language);
				String title = MenuScreens.create(menu, player.m_150109_(), Component.m_237113_("x")).m_96636_().getString();
				assertEquals(language.startsWith("en") || language.startsWith("de") ? "Cosmic Furnace" : "Four cosmique", title, language);
			}
		} finally {
			Minecraft.m_91087_().m_91102_().setSelected("en_us");
		}
	}
}
