/*
 * Tests the cosmic hoe's 3x3 harvest mode on fields planted by field() and read back by ages().
 * Each test builds its own TestGame and places its fields 10 apart on x so they never overlap.
 * farmer() spawns a player at (0, 65, 3) holding a tool with a given damage and mode. Results are
 * checked three ways: the nine ages in row order, the number of Items.f_42404_ dropped, and the
 * tool's damage afterwards.
 */
package com.ralnoto.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import com.ralnoto.mod.init.RalnotoModItems;
import com.ralnoto.mod.procedures.CosmicHoeHarvestMode;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;

/** J10: with the cosmic hoe, 3x3 on, a right click on or the breaking of a mature crop harvests and replants the 3x3. */
class HoeHarvestTest {
	/** A 3x3 field of wheat on farmland around (x, 65, 0); the ages are given row by row. */
	private static BlockPos field(ServerLevel level, int x, int... ages) {
		// Index i maps to column i % 3 and row i / 3, so i = 0 is (x-1, z-1), i = 4 is the centre
		// and i = 8 is (x+1, z+1). The ages array must hold at least nine values.
		for (int i = 0; i < 9; i++) {
			BlockPos pos = new BlockPos(x - 1 + i % 3, 65, i / 3 - 1);
			level.m_7731_(pos.m_7495_(), Blocks.f_50093_.m_49966_(), 3);
			level.m_7731_(pos, Blocks.f_50092_.m_49966_().m_61124_(CropBlock.f_52244_, ages[i]), 3);
		}
		return new BlockPos(x, 65, 0);
	}

	/**
	 * Reads the ages in the same order that field() writes them, so the result can be compared
	 * entry by entry with the ages passed in.
	 */
	private static List<Integer> ages(ServerLevel level, BlockPos center) {
		List<Integer> ages = new ArrayList<>();
		for (int i = 0; i < 9; i++)
			ages.add(level.m_8055_(center.m_7918_(i % 3 - 1, 0, i / 3 - 1)).m_61143_(CropBlock.f_52244_));
		return ages;
	}

	private static ServerPlayer farmer(ServerLevel level, Item tool, boolean mode, int damage) {
		ServerPlayer player = TestGame.player(level, new BlockPos(0, 65, 3));
		ItemStack stack = TestGame.hold(player, tool);
		// Damage is set before the mode is toggled. A damage of 3000 - 4 leaves the four points
		// that the durability case relies on.
		stack.m_41721_(damage);
		if (mode)
			CosmicHoeHarvestMode.toggle(stack);
		return player;
	}

	@Test
	void rightClickOnAMatureCropHarvestsAndReplantsTheNineAround() {
		TestGame game = new TestGame();
		// The clicked centre is mature and only index 8, the (x+1, z+1) corner, is young. That
		// corner keeps age 3, while the eight mature crops go to 0, drop eight items and add eight
		// damage.
		BlockPos center = field(game.overworld, 0, 7, 7, 7, 7, 7, 7, 7, 7, 3);
		ServerPlayer player = farmer(game.overworld, RalnotoModItems.COSMIC_HOE.get(), true, 0);
		TestGame.rightClick(player, center, Direction.UP);
		assertEquals(List.of(0, 0, 0, 0, 0, 0, 0, 0, 3), ages(game.overworld, center));
		assertEquals(8, TestGame.dropped(game.overworld, Items.f_42404_));
		assertEquals(8, player.m_21205_().m_41773_());
	}

	@Test
	void breakingAMatureCropHarvestsYoungOnesAreLeftAndItStopsWithOnePointLeft() {
		TestGame game = new TestGame();
		ServerLevel level = game.overworld;
		BlockPos center = field(level, 0, 7, 7, 7, 7, 7, 7, 7, 7, 7);
		// Breaking the mature centre harvests all nine, and the broken centre counts among the
		// nine drops and the nine replanted ages.
		farmer(level, RalnotoModItems.COSMIC_HOE.get(), true, 0).f_8941_.m_9280_(center);
		assertEquals(List.of(0, 0, 0, 0, 0, 0, 0, 0, 0), ages(level, center));
		assertEquals(9, TestGame.dropped(level, Items.f_42404_));

		// a young crop clicked or broken: no area harvest (breaking it removes just that crop)
		center = field(level, 10, 7, 7, 7, 7, 6, 7, 7, 7, 7);
		// With a young centre at age 6, neither the click nor the break harvests the area. The
		// break clears only the centre, and the neighbour checked after it keeps age 7.
		TestGame.rightClick(farmer(level, RalnotoModItems.COSMIC_HOE.get(), true, 0), center, Direction.UP);
		assertEquals(List.of(7, 7, 7, 7, 6, 7, 7, 7, 7), ages(level, center));
		farmer(level, RalnotoModItems.COSMIC_HOE.get(), true, 0).f_8941_.m_9280_(center);
		assertEquals(Blocks.f_50016_, level.m_8055_(center).m_60734_());
		assertEquals(7, level.m_8055_(center.m_122029_()).m_61143_(CropBlock.f_52244_));

		// 4 points left: 3 crops, and the hoe keeps its last point
		center = field(level, 20, 7, 7, 7, 7, 7, 7, 7, 7, 7);
		// Damage 2996 leaves four points, so three crops are harvested: indexes 0, 3 and 6, the
		// x-1 column. Damage then reaches 2999 with one point left.
		ServerPlayer player = farmer(level, RalnotoModItems.COSMIC_HOE.get(), true, 3000 - 4);
		TestGame.rightClick(player, center, Direction.UP);
		assertEquals(List.of(0, 7, 7, 0, 7, 7, 0, 7, 7), ages(level, center));
		assertEquals(2999, player.m_21205_().m_41773_());
		// with its last point it harvests none, and the mature crop breaks as usual
		player.f_8941_.m_9280_(center);
		assertEquals(Blocks.f_50016_, level.m_8055_(center).m_60734_());
	}

	@Test
	void modeOffOrAnotherToolHarvestsNothing() {
		TestGame game = new TestGame();
		BlockPos center = field(game.overworld, 0, 7, 7, 7, 7, 7, 7, 7, 7, 7);
		// Both clicks hit the same mature field, once with the hoe's mode off and once with a
		// shovel whose mode is toggled on. Neither click changes an age or drops anything.
		TestGame.rightClick(farmer(game.overworld, RalnotoModItems.COSMIC_HOE.get(), false, 0), center, Direction.UP);
		TestGame.rightClick(farmer(game.overworld, RalnotoModItems.COSMIC_SHOVEL.get(), true, 0), center, Direction.UP);
		assertEquals(List.of(7, 7, 7, 7, 7, 7, 7, 7, 7), ages(game.overworld, center));
		assertEquals(0, TestGame.dropped(game.overworld, Items.f_42404_));
	}
}
