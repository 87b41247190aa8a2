/*
 * Drives the Astro Workbench through TestGame: each test places the block at POS, right-clicks it
 * as a server player and works on the AstroWorkbenchCraftingMenu that opens. Helpers put items
 * into the grid the way a player drops a carried stack, read the result slot and count items
 * across the inventory. The tests cover crafting and the grid being handed back on close, the
 * cancelled client click, that each recipe definition matches only its own layout, where shift
 * clicks send items, and when the menu stops being valid. Menu slot 0 is the result, 1 to 9 the
 * grid, 10 to 36 inventory slots 9 to 35 and 37 onwards the hotbar.
 */
package com.ralnoto.mod;

import static org.junit.jupiter.api.Assertions.*;

import com.ralnoto.mod.init.RalnotoModBlocks;
import com.ralnoto.mod.init.RalnotoModItems;
import com.ralnoto.mod.init.RalnotoModMenus;
import com.ralnoto.mod.world.inventory.AstroWorkbenchCraftingMenu;
import com.ralnoto.mod.world.inventory.AstroWorkbenchRecipeDefinition;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/** J2: the Astro Workbench opened by a right click, its grid, result, shift clicks, closing and screen. */
class AstroWorkbenchTest {
	static final BlockPos POS = new BlockPos(0, 70, 0);
	final TestGame game = new TestGame();
	final ServerPlayer player = TestGame.player(game.overworld, POS.m_7494_());
	Item gem = RalnotoModItems.COSMIC_GEM.get(), stick = Items.f_42398_;

	/**
	 * The block is placed again on each call so a test can reopen after closing. The click must
	 * answer CONSUME, and the player's open menu is returned; the cast throws if a menu of another
	 * type opened.
	 */
	AstroWorkbenchCraftingMenu open() {
		game.overworld.m_7731_(POS, RalnotoModBlocks.ASTRO_WORKBENCH.get().m_49966_(), 3);
		assertEquals(InteractionResult.CONSUME, TestGame.rightClick(player, POS, Direction.UP));
		return (AstroWorkbenchCraftingMenu) player.f_36096_;
	}

	/** Lays one stack per menu slot (1-9 grid), as a player puts down a carried stack. */
	void lay(AstroWorkbenchCraftingMenu menu, int count, Item... grid) {
		// grid is read at indices 0 to 8, so callers pass all nine entries, with null skipping a
		// slot. Each stack is set as the carried stack and dropped by a left PICKUP click on menu
		// slot i + 1, because slot 0 is the result.
		for (int i = 0; i < 9; i++)
			if (grid[i] != null) {
				menu.m_142503_(new ItemStack(grid[i], count));
				menu.m_150399_(i + 1, 0, ClickType.PICKUP, player);
			}
	}

	ItemStack result(AstroWorkbenchCraftingMenu menu) {
		return menu.f_38839_.get(0).m_7993_();
	}

	int inInventory(Item item) {
		int count = 0;
		// Only the 36 main and hotbar slots are counted, so armour and offhand slots are ignored.
		for (int i = 0; i < 36; i++)
			count += player.m_150109_().m_8020_(i).m_150930_(item) ? player.m_150109_().m_8020_(i).m_41613_() : 0;
		return count;
	}

	@Test
	void rightClickOpensTheWorkbenchWhoseGridCraftsAndIsGivenBackOnClose() {
		AstroWorkbenchCraftingMenu menu = open();
		// Two of each ingredient let one craft leave a full second set: gems across the top row,
		// sticks down the middle column.
		lay(menu, 2, gem, gem, gem, null, stick, null, null, stick, null);
		assertTrue(result(menu).m_150930_(RalnotoModItems.COSMIC_PICKAXE.get()));
		// A left click on the result crafts once. The pickaxe becomes the carried stack and each
		// grid slot drops from 2 to 1, which still matches, so the result shows the pickaxe again.
		menu.m_150399_(0, 0, ClickType.PICKUP, player);
		assertTrue(menu.m_142621_().m_150930_(RalnotoModItems.COSMIC_PICKAXE.get()));
		assertEquals(1, menu.f_38839_.get(1).m_7993_().m_41613_());
		assertEquals(1, menu.f_38839_.get(8).m_7993_().m_41613_());
		assertTrue(result(menu).m_150930_(RalnotoModItems.COSMIC_PICKAXE.get()));

		GuiGraphics graphics = new GuiGraphics();
		// Rendering at mouse 0,0 records each draw call as a string in graphics.drawn; the
		// background must be the vanilla crafting table texture, with the title drawn at 133,43.
		MenuScreens.create(menu, player.m_150109_(), Component.m_237113_("Astro Workbench")).m_88315_(graphics, 0, 0, 0);
		assertTrue(graphics.drawn.contains("blit minecraft:textures/gui/container/crafting_table.png 125,37 176x166"), graphics.drawn.toString());
		assertTrue(graphics.drawn.contains("text Astro Workbench 133,43"), graphics.drawn.toString());

		// Closing hands the grid back: 6 gems minus 3 used leaves 3, and 4 sticks minus 2 used
		// leaves 2. The carried pickaxe goes to the inventory as well.
		player.m_6915_();
		assertEquals(3, inInventory(gem));
		assertEquals(2, inInventory(stick));
		assertEquals(1, inInventory(RalnotoModItems.COSMIC_PICKAXE.get()));
	}

	@Test
	void theClickIsCancelledOnBothSidesAndOnlyOnTheWorkbench() {
		// A client-side level (second argument true) that already holds the workbench, with an
		// anonymous player in it.
		Level client = new Level(Level.f_46428_, true) {
			{ m_7731_(POS, RalnotoModBlocks.ASTRO_WORKBENCH.get().m_49966_(), 3); }
		};
		Player clientPlayer = new Player(client) {};
		PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(clientPlayer, InteractionHand.MAIN_HAND, POS,
				new BlockHitResult(new Vec3(0, 0, 0), Direction.UP, POS, false));
		// post returns true when the event was cancelled. On the client the handler answers
		// SUCCESS but opens no menu.
		assertTrue(MinecraftForge.EVENT_BUS.post(event));
		assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
		assertNull(clientPlayer.f_36096_);

		// On any other block the handler must leave the click alone and open nothing.
		game.overworld.m_7731_(POS, Blocks.f_50069_.m_49966_(), 3);
		assertEquals(InteractionResult.PASS, TestGame.rightClick(player, POS, Direction.UP));
		assertNull(player.f_36096_);
	}

	@Test
	void everyRecipeLaidInTheGridShowsItsOwnResultAndNothingElseMatches() {
		AstroWorkbenchCraftingMenu menu = open();
		// Each recipe is laid from its own display ingredients; closing and reopening between
		// recipes empties the grid.
		for (AstroWorkbenchRecipeDefinition recipe : AstroWorkbenchRecipeDefinition.getRecipes()) {
			Item[] grid = new Item[9];
			for (int i = 0; i < 9; i++)
				grid[i] = recipe.getDisplayIngredient(i).m_41720_();
			lay(menu, 1, grid);
			// The stack comparison and the count must both agree with the recipe's result.
			assertTrue(ItemStack.m_150942_(recipe.getResult(), result(menu)) && recipe.getResult().m_41613_() == result(menu).m_41613_(), recipe.getResult() + " shows " + result(menu));
			player.m_6915_();
			menu = open();
		}
		// A missing stick and the hoe pattern moved one column right must both give nothing, so
		// matching depends on exact grid positions, not just the shape.
		lay(menu, 1, gem, gem, gem, null, stick, null, null, null, null);
		assertTrue(result(menu).m_41619_(), "pickaxe without its handle");
		player.m_6915_();
		lay(menu = open(), 1, null, gem, gem, null, null, stick, null, null, stick);
		assertTrue(result(menu).m_41619_(), "hoe shifted right");
		player.m_6915_();
		Item block = RalnotoModItems.COSMIC_GEM_BLOCK.get();
		// Three gem blocks in the last slot still show one craft's result, 9 gems, not 27.
		lay(menu = open(), 3, null, null, null, null, null, null, null, null, block);
		assertEquals("9 " + gem, result(menu).toString(), "a stack of gem blocks in the last slot");
		// lay does not clear the grid, so this adds a second block in menu slot 2 next to the
		// stack in slot 9, and two blocks match nothing.
		lay(menu, 1, null, block, null, null, null, null, null, null, null);
		assertTrue(result(menu).m_41619_(), "two gem blocks");
	}

	@Test
	void shiftClicksCraftIntoTheInventoryEndThenMoveItemsToTheGridThenBetweenInventoryParts() {
		AstroWorkbenchCraftingMenu menu = open();
		lay(menu, 2, RalnotoModItems.COSMIC_GEM_BLOCK.get(), null, null, null, null, null, null, null, null);
		// A shift click on the result crafts until the grid runs out: 2 blocks make 18 gems, which
		// land in inventory slot 8, the last hotbar slot.
		menu.m_150399_(0, 0, ClickType.QUICK_MOVE, player);
		assertEquals("18 " + gem, player.m_150109_().m_8020_(8).toString());
		assertTrue(menu.f_38839_.get(1).m_7993_().m_41619_() && result(menu).m_41619_());

		// Menu slot 10 is inventory slot 9, and a shift click from there sends the sticks into
		// grid slot 1.
		player.m_150109_().m_6836_(9, new ItemStack(stick, 5));
		menu.m_150399_(10, 0, ClickType.QUICK_MOVE, player);
		assertEquals("5 " + stick, menu.f_38839_.get(1).m_7993_().toString());
		// Filling the rest of the grid leaves it no room, so menu slot 36 (inventory 35) goes to
		// hotbar slot 0, and menu slot 37 (inventory 0) goes back to the main inventory at 9.
		lay(menu, 1, null, Items.f_41959_, Items.f_41959_, Items.f_41959_, Items.f_41959_, Items.f_41959_, Items.f_41959_, Items.f_41959_, Items.f_41959_);
		player.m_150109_().m_6836_(35, new ItemStack(Items.f_42415_, 4));
		menu.m_150399_(36, 0, ClickType.QUICK_MOVE, player);
		assertEquals("4 " + Items.f_42415_, player.m_150109_().m_8020_(0).toString());
		menu.m_150399_(37, 0, ClickType.QUICK_MOVE, player);
		assertEquals("4 " + Items.f_42415_, player.m_150109_().m_8020_(9).toString());
	}

	@Test
	void theMenuClosesOnceThePlayerIsAwayOrTheWorkbenchGone() {
		AstroWorkbenchCraftingMenu menu = open();
		lay(menu, 1, gem, null, null, null, null, null, null, null, null);
		assertTrue(menu.m_6875_(player));
		// Moving the player from just above POS up to y 79 makes the menu invalid. The next server
		// tick closes it and returns the gem from the grid.
		player.m_6034_(0.5, 79, 0.5);
		assertFalse(menu.m_6875_(player));
		game.server.tick();
		assertNull(player.f_36096_);
		assertEquals(1, inInventory(gem));

		player.m_6034_(0.5, 71, 0.5);
		menu = open();
		// Replacing the workbench block also makes the open menu invalid, while a menu built from
		// the menu type with only an inventory stays valid.
		game.overworld.m_7731_(POS, Blocks.f_50069_.m_49966_(), 3);
		assertFalse(menu.m_6875_(player));
		assertTrue(RalnotoModMenus.ASTRO_WORKBENCH_CRAFTING.get().m_39985_(1, player.m_150109_()).m_6875_(player));
	}
}
