/*
 * Exercises the Cosmic Chest block entity and CosmicChestMenu in a TestGame overworld. The first
 * open places the chest at POS and keeps its block entity in chest; later opens only right-click
 * it, so a second player reaches the same chest. Menu slots 0 to 53 are the chest and slot 54
 * onwards the player's inventory, starting at inventory slot 9. The tests cover slots holding up
 * to 1000 of an item, shift clicks and swaps, capped counts after a save and load, drops on
 * breaking, a lid animation driven by the players using the chest, and how the screen draws large
 * counts.
 */
package com.ralnoto.mod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.ralnoto.mod.block.entity.CosmicChestBlockEntity;
import com.ralnoto.mod.init.RalnotoModBlocks;
import com.ralnoto.mod.init.RalnotoModItems;
import com.ralnoto.mod.world.inventory.CosmicChestMenu;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;

/** J5: the Cosmic Chest: its menu, 1000-item slots, shift clicks, saving, breaking, lid and screen. */
class CosmicChestTest {
	static final BlockPos POS = new BlockPos(0, 70, 0);
	final TestGame game = new TestGame();
	final ServerPlayer player = TestGame.player(game.overworld, POS.m_7494_());
	final Item stick = Items.f_42398_, shield = Items.f_42740_;
	CosmicChestBlockEntity chest;

	CosmicChestMenu open(ServerPlayer who) {
		if (chest == null) {
			game.overworld.m_7731_(POS, RalnotoModBlocks.COSMIC_CHEST.get().m_49966_(), 3);
			chest = (CosmicChestBlockEntity) game.overworld.m_7702_(POS);
		}
		TestGame.rightClick(who, POS, Direction.UP);
		return (CosmicChestMenu) who.f_36096_;
	}

	/** The lid animation the renderer would play now. */
	String lid() {
		// A fresh registrar collects the chest's controllers, and processing the first one picks
		// the animation for the current users. The first stage's name is returned, or "none" when
		// no animation is set.
		AnimatableManager.ControllerRegistrar controllers = new AnimatableManager.ControllerRegistrar();
		chest.registerControllers(controllers);
		AnimationController<?> controller = controllers.controllers.get(0);
		controller.process();
		return controller.getCurrentRawAnimation() == null ? "none" : controller.getCurrentRawAnimation().getAnimationStages().get(0).name();
	}

	List<String> inventory() {
		// Collects the non-empty stacks of the 36 inventory slots as "count item" strings, in slot
		// order.
		List<String> stacks = new ArrayList<>();
		for (int i = 0; i < 36; i++)
			if (!player.m_150109_().m_8020_(i).m_41619_())
				stacks.add(player.m_150109_().m_8020_(i).toString());
		return stacks;
	}

	@Test
	void useOpensTheChestWhoseContentsDropWhenItIsBroken() {
		CosmicChestMenu menu = open(player);
		assertTrue(menu.isUsing(chest));
		assertEquals("open", lid());
		player.m_150109_().m_6836_(9, new ItemStack(stick, 40));
		// Menu slot 54 is inventory slot 9, so the 40 sticks go to chest slot 0.
		menu.m_150399_(54, 0, ClickType.QUICK_MOVE, player);
		assertEquals("40 " + stick, chest.m_8020_(0).toString());
		player.m_6915_();
		assertEquals("close", lid());

		// With the earlier 40 sticks that makes 1040. Breaking with the cosmic pickaxe drops them
		// in entities of at most 64: 1040 / 64 = 16.25, so 17 entities. The shield and the chest
		// block drop as well.
		chest.m_6836_(5, new ItemStack(stick, 1000));
		chest.m_6836_(6, new ItemStack(shield));
		TestGame.hold(player, RalnotoModItems.COSMIC_PICKAXE.get());
		player.f_8941_.m_9280_(POS);
		List<Integer> sticks = TestGame.drops(game.overworld).stream().filter(s -> s.m_150930_(stick)).map(ItemStack::m_41613_).toList();
		assertEquals(17, sticks.size());
		assertTrue(sticks.stream().allMatch(count -> count <= 64));
		assertEquals(1040, TestGame.dropped(game.overworld, stick));
		assertEquals(1, TestGame.dropped(game.overworld, shield));
		assertEquals(1, TestGame.dropped(game.overworld, RalnotoModBlocks.COSMIC_CHEST.get().m_5456_()));
	}

	@Test
	void slotsHoldAThousandOrOneAndShiftClicksTopUpThenHandOutStacksUntilTheInventoryIsFull() {
		CosmicChestMenu menu = open(player);
		// Inventory slots 0 to 17 get 64 sticks each, 1152 in all, and two shields sit at 20 and
		// 21.
		for (int i = 0; i < 18; i++)
			player.m_150109_().m_6836_(i, new ItemStack(stick, 64));
		player.m_150109_().m_6836_(20, new ItemStack(shield));
		player.m_150109_().m_6836_(21, new ItemStack(shield));
		// In menu order the main inventory comes first: its 9 × 64 = 576 sticks go to chest slot 0
		// and each shield to a slot of its own. The hotbar's 576 sticks then top slot 0 up to 1000
		// with 424, and the other 152 start slot 3.
		for (int slot = 54; slot < 90; slot++)
			menu.m_150399_(slot, 0, ClickType.QUICK_MOVE, player);
		assertEquals(List.of("1000 " + stick, "1 " + shield, "1 " + shield, "152 " + stick), List.of(chest.m_8020_(0).toString(),
				chest.m_8020_(1).toString(), chest.m_8020_(2).toString(), chest.m_8020_(3).toString()));
		assertEquals(List.of(), inventory());
		// A left click takes only one normal stack of 64 out of a slot of 1000, leaving 936.
		menu.m_150399_(0, 0, ClickType.PICKUP, player);
		assertEquals(List.of("64 " + stick, "936 " + stick), List.of(menu.m_142621_().toString(), chest.m_8020_(0).toString()));
		// Dropping 100 carried sticks refills slot 0 to 1000 and keeps the 36 that do not fit.
		// Clicking the shield slot while carrying sticks changes nothing.
		menu.m_142503_(new ItemStack(stick, 100));
		menu.m_150399_(0, 0, ClickType.PICKUP, player);
		menu.m_150399_(1, 0, ClickType.PICKUP, player);
		assertEquals(List.of("36 " + stick, "1000 " + stick, "1 " + shield), List.of(menu.m_142621_().toString(), chest.m_8020_(0).toString(), chest.m_8020_(1).toString()));
		menu.m_142503_(new ItemStack(shield));
		menu.m_150399_(1, 0, ClickType.PICKUP, player);
		assertEquals(List.of("1 " + shield, "1 " + shield), List.of(menu.m_142621_().toString(), chest.m_8020_(1).toString()));
		// With nothing carried, a number-key swap of the 1000 slot with hotbar 0 does nothing,
		// while the single shield swaps into hotbar slot 1. The same swap again puts it back.
		menu.m_142503_(ItemStack.f_41583_);
		menu.m_150399_(0, 0, ClickType.SWAP, player);
		menu.m_150399_(1, 1, ClickType.SWAP, player);
		assertEquals(List.of("1000 " + stick, "1 " + shield), List.of(chest.m_8020_(0).toString(), player.m_150109_().m_8020_(1).toString()));
		assertEquals(1, inventory().size(), "a number-key swap leaves a slot of more than a stack alone");
		menu.m_150399_(1, 1, ClickType.SWAP, player);

		// With 30 inventory slots taken, a shift click on slot 0 fills the six empty ones with 64
		// each, so 1000 - 384 = 616 remain.
		for (int i = 0; i < 30; i++)
			player.m_150109_().m_6836_(i, new ItemStack(Items.f_42415_));
		menu.m_150399_(0, 0, ClickType.QUICK_MOVE, player);
		assertEquals(1000 - 6 * 64, chest.m_8020_(0).m_41613_());
		assertEquals(36, inventory().size());
		menu.m_150399_(1, 0, ClickType.QUICK_MOVE, player);
		assertEquals("1 " + shield, chest.m_8020_(1).toString(), "the inventory is full");
	}

	@Test
	void realCountsComeBackAfterSavingAndLoading() {
		open(player);
		// Counts set beyond the limits come back capped once the chest is saved to a tag and
		// loaded into a new block entity: 1500 sticks load as 1000 and 3 shields as 1, while 700
		// stays 700.
		chest.m_6836_(0, new ItemStack(stick, 1500));
		chest.m_6836_(53, new ItemStack(shield, 3));
		chest.m_6836_(7, new ItemStack(Items.f_42415_, 700));
		CosmicChestBlockEntity loaded = new CosmicChestBlockEntity(POS, chest.m_58900_());
		loaded.m_142466_(chest.m_187480_());
		assertEquals(List.of("1000 " + stick, "700 " + Items.f_42415_, "1 " + shield), List.of(loaded.m_8020_(0).toString(),
				loaded.m_8020_(7).toString(), loaded.m_8020_(53).toString()));
		assertTrue(loaded.m_8020_(1).m_41619_());
	}

	@Test
	void theLidFollowsTheOpenersAndTheScheduledRecheck() {
		// A second player below the chest opens and closes it. The lid stays open because the
		// first player still uses it.
		ServerPlayer other = TestGame.player(game.overworld, POS.m_7495_());
		open(player);
		open(other);
		other.m_6915_();
		assertEquals("open", lid());
		// The first player is removed without closing the menu. After 5 server ticks the scheduled
		// recheck finds nobody using the chest and the lid closes.
		game.overworld.removeEntity(player);
		game.server.tick(5);
		assertEquals("close", lid(), "no player is using it any more");
	}

	@Test
	void theScreenShowsLargeCountsAndItsTitleByLanguage() {
		CosmicChestMenu menu = open(player);
		chest.m_6836_(0, new ItemStack(stick, 1000));
		chest.m_6836_(1, new ItemStack(stick, 999));
		chest.m_6836_(2, new ItemStack(stick, 1));
		GuiGraphics graphics = new GuiGraphics();
		// fr_be must give the French title; the finally block puts en_us back so later tests see
		// English.
		try {
			Minecraft.m_91087_().m_91102_().setSelected("fr_be");
			Screen screen = MenuScreens.create(menu, player.m_150109_(), Component.m_237113_("x"));
			assertEquals("Coffre cosmique", screen.m_96636_().getString());
			screen.m_88315_(graphics, 0, 0, 0);
		} finally {
			Minecraft.m_91087_().m_91102_().setSelected("en_us");
		}
		// Keeps only the count texts: 1000 is drawn as "1K" and 999 in full, while the stack of 1
		// draws no count.
		List<String> counts = graphics.drawn.stream().filter(s -> s.startsWith("text ") && !s.contains("cosmique") && !s.contains("Inventory")).map(s -> s.split(" ")[1]).toList();
		assertEquals(List.of("1K", "999"), counts);
		assertEquals("Cosmic Chest", MenuScreens.create(menu, player.m_150109_(), Component.m_237113_("x")).m_96636_().getString());
	}
}
