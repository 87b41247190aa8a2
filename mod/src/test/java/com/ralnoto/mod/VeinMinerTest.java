/*
 * Checks that breaking cosmic ore with the cosmic pickaxe, with vein mode toggled on, also mines
 * same-block ore that touches it by a face, edge or corner. It also checks that this stops at 64
 * blocks or when durability runs low. Each test places blocks straight into the overworld and
 * builds a player with `miner`. It breaks a block through the player's game-mode handler, then
 * counts what is left with `count`. The last two tests are controls: mode off, another tool,
 * non-ore blocks, and which tools make cosmic stone drop.
 */
package com.ralnoto.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.ralnoto.mod.init.RalnotoModBlocks;
import com.ralnoto.mod.init.RalnotoModItems;
import com.ralnoto.mod.procedures.CosmicVeinMinerMode;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

/** J7: breaking ore with the cosmic pickaxe, vein miner on, mines the identical ore touching it. */
class VeinMinerTest {
	/**
	 * Lowest corner of every test's block cube. `count` scans boxes that start here, so offsets
	 * taken from O line up with the counted box.
	 */
	private static final BlockPos O = new BlockPos(0, 20, 0);

	/**
	 * Counts the positions in the size-by-size-by-size cube whose lowest corner is O that hold the
	 * given block. For example, size 3 covers x and z 0..2 and y 20..22.
	 */
	private static int count(ServerLevel level, Block block, int size) {
		int n = 0;
		for (BlockPos pos : BlockPos.m_121976_(0, 20, 0, size - 1, 20 + size - 1, size - 1))
			n += level.m_8055_(pos).m_60713_(block) ? 1 : 0;
		return n;
	}

	/**
	 * Spawns a player at (0, 61, 0) holding the tool and sets the held stack's damage to the given
	 * value. The mode is toggled only when asked, so false leaves the stack's mode as created.
	 */
	private static ServerPlayer miner(ServerLevel level, Item tool, boolean mode, int damage) {
		ServerPlayer player = TestGame.player(level, new BlockPos(0, 61, 0));
		ItemStack stack = TestGame.hold(player, tool);
		stack.m_41721_(damage);
		if (mode)
			CosmicVeinMinerMode.toggle(stack);
		return player;
	}

	@Test
	void breakingOreMinesTheVeinTouchingItByFaceEdgeOrCorner() {
		TestGame game = new TestGame();
		Block ore = RalnotoModBlocks.COSMIC_ORE.get();
		// a face, an edge and a corner neighbour, and the corner neighbour's corner neighbour; one ore apart
		for (BlockPos pos : List.of(O, O.m_7918_(1, 0, 0), O.m_7918_(0, 1, 1), O.m_7918_(1, 1, 1), O.m_7918_(2, 2, 2), O.m_7918_(0, 0, 3)))
			game.overworld.m_7731_(pos, ore.m_49966_(), 3);
		// The five linked ores lie in the 3-cube. The ore at (0, 0, 3) is three blocks from O
		// along z and touches none of them, so it must survive.
		ServerPlayer player = miner(game.overworld, RalnotoModItems.COSMIC_PICKAXE.get(), true, 0);
		player.f_8941_.m_9280_(O);
		assertEquals(0, count(game.overworld, ore, 3));
		assertEquals(ore, game.overworld.m_8055_(O.m_7918_(0, 0, 3)).m_60734_());
		// Five blocks mined give five drops and five points of damage: one per block, including
		// the block broken directly.
		assertEquals(5, TestGame.dropped(game.overworld, ore.m_5456_()));
		assertEquals(5, player.m_21205_().m_41773_());
	}

	@Test
	void atMost64NearestFirstAndStopsWithOnePointLeft() {
		TestGame game = new TestGame();
		Block ore = RalnotoModBlocks.COSMIC_ORE.get();
		for (BlockPos pos : BlockPos.m_121976_(0, 20, 0, 4, 24, 4))
			game.overworld.m_7731_(pos, ore.m_49966_(), 3);
		miner(game.overworld, RalnotoModItems.COSMIC_PICKAXE.get(), true, 0).f_8941_.m_9280_(O);
		// the 4x4x4 corner nearest the broken block: 64 blocks, the rest of the 5x5x5 stays
		assertEquals(0, count(game.overworld, ore, 4));
		// All 125 blocks were placed and 64 were mined, so 61 remain.
		assertEquals(125 - 64, count(game.overworld, ore, 5));

		// 5 points left: 4 extra blocks, the last point is the broken block's own
		for (BlockPos pos : BlockPos.m_121976_(0, 20, 0, 4, 24, 4))
			game.overworld.m_7731_(pos, ore.m_49966_(), 3);
		miner(game.overworld, RalnotoModItems.COSMIC_PICKAXE.get(), true, 3000 - 5).f_8941_.m_9280_(O);
		// 120 left: the broken block plus four vein blocks, so one point of durability stays
		// unspent.
		assertEquals(125 - 5, count(game.overworld, ore, 5));
	}

	@Test
	void onlyTheOneBlockWithModeOffAnotherToolOrNoOre() {
		TestGame game = new TestGame();
		Block ore = RalnotoModBlocks.COSMIC_ORE.get();
		Block stone = RalnotoModBlocks.COSMIC_STONE.get();
		// One control per reason to mine a single block: mode off, an axe with the mode on, and
		// the pickaxe on cosmic stone instead of ore.
		record Case(Item tool, boolean mode, Block block) {
		}
		for (Case c : List.of(new Case(RalnotoModItems.COSMIC_PICKAXE.get(), false, ore), new Case(RalnotoModItems.COSMIC_AXE.get(), true, ore),
				new Case(RalnotoModItems.COSMIC_PICKAXE.get(), true, stone))) {
			// Refills the 2×2×2 cube on each round, because the previous case removed the block at
			// O. Eight blocks minus the one broken leaves 7.
			for (BlockPos pos : BlockPos.m_121976_(0, 20, 0, 1, 21, 1))
				game.overworld.m_7731_(pos, c.block().m_49966_(), 3);
			miner(game.overworld, c.tool(), c.mode(), 0).f_8941_.m_9280_(O);
			assertEquals(7, count(game.overworld, c.block(), 2), c.toString());
		}
	}

	@Test
	void cosmicStoneDropsOnlyToThePickaxe() {
		TestGame game = new TestGame();
		Block stone = RalnotoModBlocks.COSMIC_STONE.get();
		game.overworld.m_7731_(O, stone.m_49966_(), 3);
		game.overworld.m_7731_(O.m_7918_(1, 0, 0), stone.m_49966_(), 3);
		// This player holds no tool, so breaking the stone removes it but drops nothing.
		TestGame.player(game.overworld, new BlockPos(0, 61, 0)).f_8941_.m_9280_(O);
		assertTrue(game.overworld.m_8055_(O).m_60795_());
		assertEquals(0, TestGame.dropped(game.overworld, stone.m_5456_()));
		// With the pickaxe, even in single-block mode, the second stone drops one item.
		miner(game.overworld, RalnotoModItems.COSMIC_PICKAXE.get(), false, 0).f_8941_.m_9280_(O.m_7918_(1, 0, 0));
		assertEquals(1, TestGame.dropped(game.overworld, stone.m_5456_()));
	}
}
