package com.ralnoto.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import com.ralnoto.mod.init.RalnotoModBlocks;
import com.ralnoto.mod.init.RalnotoModItems;
import com.ralnoto.mod.procedures.CosmicTreeCapitatorMode;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** J8: breaking a log with the cosmic axe, tree capitator on, cuts the identical logs connected to it. */
class TreeCapitatorTest {
	private static final BlockPos O = new BlockPos(0, 65, 0);

	private static int count(ServerLevel level, Block block, int size) {
		int n = 0;
		for (BlockPos pos : BlockPos.m_121976_(0, 65, 0, size - 1, 65 + size - 1, size - 1))
			n += level.m_8055_(pos).m_60713_(block) ? 1 : 0;
		return n;
	}

	private static void fill(ServerLevel level, Block block, int size) {
		for (BlockPos pos : BlockPos.m_121976_(0, 65, 0, size - 1, 65 + size - 1, size - 1))
			level.m_7731_(pos, block.m_49966_(), 3);
	}

	private static void cut(ServerLevel level, Item tool, boolean mode, int damage) {
		ServerPlayer player = TestGame.player(level, new BlockPos(5, 65, 5));
		ItemStack stack = TestGame.hold(player, tool);
		stack.m_41721_(damage);
		if (mode)
			CosmicTreeCapitatorMode.toggle(stack);
		player.f_8941_.m_9280_(O);
	}

	@Test
	void breakingACosmicLogCutsTheConnectedTree() {
		TestGame game = new TestGame();
		Block log = RalnotoModBlocks.COSMIC_LOG.get();
		// trunk, a branch touching it by an edge, a log on the branch's corner
		for (BlockPos pos : List.of(O, O.m_6630_(1), O.m_6630_(2), O.m_7918_(1, 3, 0), O.m_7918_(2, 4, 1)))
			game.overworld.m_7731_(pos, log.m_49966_(), 3);
		cut(game.overworld, RalnotoModItems.COSMIC_AXE.get(), true, 0);
		assertEquals(0, count(game.overworld, log, 5));
		assertEquals(5, TestGame.dropped(game.overworld, log.m_5456_()));
	}

	@Test
	void atMost128IdenticalLogsNearestFirstAndStopsWithOnePointLeft() {
		TestGame game = new TestGame();
		Block log = RalnotoModBlocks.COSMIC_LOG.get();
		fill(game.overworld, log, 6);
		cut(game.overworld, RalnotoModItems.COSMIC_AXE.get(), true, 0);
		// the 5x5x5 corner (125) and 3 more of the next layer
		assertEquals(0, count(game.overworld, log, 5));
		assertEquals(216 - 128, count(game.overworld, log, 6));

		// game logs (by tag) are cut too; a touching log of another kind is not
		fill(game.overworld, Blocks.f_49999_, 3);
		game.overworld.m_7731_(O.m_7918_(1, 1, 1), log.m_49966_(), 3);
		cut(game.overworld, RalnotoModItems.COSMIC_AXE.get(), true, 0);
		assertEquals(0, count(game.overworld, Blocks.f_49999_, 3));
		assertEquals(1, count(game.overworld, log, 3));

		// 4 points left: 3 extra logs, the last point is the broken log's own
		fill(game.overworld, log, 3);
		cut(game.overworld, RalnotoModItems.COSMIC_AXE.get(), true, 3000 - 4);
		assertEquals(27 - 4, count(game.overworld, log, 3));
	}

	@Test
	void onlyTheOneBlockWithModeOffAnotherToolOrNoLog() {
		TestGame game = new TestGame();
		Block log = RalnotoModBlocks.COSMIC_LOG.get();
		Block planks = RalnotoModBlocks.COSMIC_PLANKS.get();
		record Case(Item tool, boolean mode, Block block) {
		}
		for (Case c : List.of(new Case(RalnotoModItems.COSMIC_AXE.get(), false, log), new Case(RalnotoModItems.COSMIC_PICKAXE.get(), true, log),
				new Case(RalnotoModItems.COSMIC_AXE.get(), true, planks))) {
			fill(game.overworld, c.block(), 2);
			cut(game.overworld, c.tool(), c.mode(), 0);
			assertEquals(7, count(game.overworld, c.block(), 2), c.toString());
		}
	}
}
