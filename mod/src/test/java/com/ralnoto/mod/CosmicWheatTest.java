/*
 * Tests the six-stage cosmic wheat crop through TestGame: planting seeds by right-clicking the top
 * face at FARMLAND, growing each stage with right clicks of the item held as bone and with random
 * ticks, and breaking crops to count the cosmic wheat that drops. Each test sets the blocks it
 * needs by hand before acting. Growth is checked by comparing the block at a position with the
 * expected entry of stages(), because each stage is a separate block rather than a property of one
 * block.
 */
package com.ralnoto.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.ralnoto.mod.init.RalnotoModBlocks;
import com.ralnoto.mod.init.RalnotoModItems;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** J20 cosmic wheat, in the overworld (grass at y 64). */
class CosmicWheatTest {
	/**
	 * CROP is the block above FARMLAND, where planted seeds are expected to appear in every test.
	 */
	static final BlockPos FARMLAND = new BlockPos(0, 64, 0), CROP = FARMLAND.m_7494_();
	/**
	 * JUnit creates a new instance for each test method, so every test gets its own game and
	 * world, and no blocks or drops carry over.
	 */
	final TestGame game = new TestGame();
	final ServerLevel level = game.overworld;
	final ServerPlayer player = TestGame.player(level, new BlockPos(2, 65, 2));

	/**
	 * Stage blocks in growth order, so index k is the block expected after k growth steps from
	 * planting.
	 */
	static List<Block> stages() {
		return List.of(RalnotoModBlocks.COSMIC_WHEAT_STAGE_0.get(), RalnotoModBlocks.COSMIC_WHEAT_STAGE_1.get(), RalnotoModBlocks.COSMIC_WHEAT_STAGE_2.get(),
				RalnotoModBlocks.COSMIC_WHEAT_STAGE_3.get(), RalnotoModBlocks.COSMIC_WHEAT_STAGE_4.get(), RalnotoModBlocks.COSMIC_WHEAT_STAGE_5.get());
	}

	/**
	 * Puts a new stack in the main hand through TestGame.hold and sets its size. It returns the
	 * same stack the player holds, so later count checks see what the interactions used up.
	 */
	ItemStack hold(net.minecraft.world.item.Item item, int count) {
		ItemStack stack = TestGame.hold(player, item);
		stack.m_41764_(count);
		return stack;
	}

	@Test
	void seedsOnFarmlandPlantStageZeroThatBoneMealGrowsToStageFiveThatGivesCosmicWheat() {
		// Planting needs this block under CROP; the next test shows that without it the click
		// returns PASS.
		level.m_7731_(FARMLAND, Blocks.f_50093_.m_49966_(), 3);
		ItemStack seeds = hold(RalnotoModItems.COSMIC_SEEDS.get(), 3);
		// Planting uses one of the three seeds, which leaves 2.
		assertEquals(InteractionResult.CONSUME, TestGame.rightClick(player, FARMLAND, Direction.UP));
		assertEquals(stages().get(0), level.m_8055_(CROP).m_60734_());
		assertEquals(2, seeds.m_41613_());

		// Nine are held: the five growth steps use five, and the extra click on the final stage
		// uses none, which leaves 4.
		ItemStack bone = hold(Items.f_42499_, 9);
		for (int stage = 1; stage <= 5; stage++) {
			assertEquals(InteractionResult.CONSUME, TestGame.rightClick(player, CROP, Direction.UP));
			assertEquals(stages().get(stage), level.m_8055_(CROP).m_60734_());
		}
		// Stage 5 is final, so a further click passes and the block stays at stage 5.
		assertEquals(InteractionResult.PASS, TestGame.rightClick(player, CROP, Direction.UP));
		assertEquals(stages().get(5), level.m_8055_(CROP).m_60734_());
		assertEquals(4, bone.m_41613_());

		// A second crop at stage 4, on its own prepared block two blocks away, checks that an
		// unripe crop drops no cosmic wheat.
		BlockPos unripe = new BlockPos(0, 65, 2);
		level.m_7731_(unripe.m_7495_(), Blocks.f_50093_.m_49966_(), 3);
		level.m_7731_(unripe, stages().get(4).m_49966_(), 3);
		assertTrue(player.f_8941_.m_9280_(unripe));
		assertEquals(0, TestGame.dropped(level, RalnotoModItems.COSMIC_WHEAT.get()));
		// The drop count covers all item entities in the level, so 1 here means the ripe crop gave
		// exactly one and the unripe break added none.
		assertTrue(player.f_8941_.m_9280_(CROP));
		assertEquals(1, TestGame.dropped(level, RalnotoModItems.COSMIC_WHEAT.get()));
	}

	@Test
	void seedsPlantOnlyOnFarmlandWithAirAboveAndCostNothingInCreative() {
		ItemStack seeds = hold(RalnotoModItems.COSMIC_SEEDS.get(), 5);
		assertEquals(InteractionResult.PASS, TestGame.rightClick(player, FARMLAND, Direction.UP)); // grass
		level.m_7731_(FARMLAND, Blocks.f_50093_.m_49966_(), 3);
		// With the space above occupied, planting passes, leaves that block in place and uses no
		// seeds.
		level.m_7731_(CROP, Blocks.f_50069_.m_49966_(), 3);
		assertEquals(InteractionResult.PASS, TestGame.rightClick(player, FARMLAND, Direction.UP));
		assertEquals(Blocks.f_50069_, level.m_8055_(CROP).m_60734_());
		assertEquals(5, seeds.m_41613_());
		// After the space above is cleared and the abilities flag f_35937_ is set, planting
		// succeeds and the stack stays at 5.
		level.m_7731_(CROP, Blocks.f_50016_.m_49966_(), 3);
		player.m_150110_().f_35937_ = true;
		assertEquals(InteractionResult.CONSUME, TestGame.rightClick(player, FARMLAND, Direction.UP));
		assertEquals(stages().get(0), level.m_8055_(CROP).m_60734_());
		assertEquals(5, seeds.m_41613_());
	}

	@Test
	void randomTicksGrowEachStageOnFarmlandOnly() {
		level.m_7731_(FARMLAND, Blocks.f_50093_.m_49966_(), 3);
		for (int stage = 0; stage < 5; stage++) {
			BlockState state = stages().get(stage).m_49966_();
			level.m_7731_(CROP, state, 3);
			// Each tick uses a random source with a fixed seed. The HIGH_ROLL seed must leave the
			// stage unchanged, and the LOW_ROLL seed must advance it by one, so each stage's
			// growth is tested without chance.
			state.m_60734_().m_213898_(state, level, CROP, RandomSource.m_216335_(CosmicTreeTest.HIGH_ROLL));
			assertEquals(stages().get(stage), level.m_8055_(CROP).m_60734_());
			state.m_60734_().m_213898_(state, level, CROP, RandomSource.m_216335_(CosmicTreeTest.LOW_ROLL));
			assertEquals(stages().get(stage + 1), level.m_8055_(CROP).m_60734_());

			// For stages 0 to 4 this gives x = 2, 4, 6, 8, 10, so each off-farmland crop is two
			// blocks from the next and from the crop at x 0.
			BlockPos offFarmland = new BlockPos(2 + 2 * stage, 65, 0); // on grass, apart from the others
			level.m_7731_(offFarmland, state, 3);
			// Even with the roll that grows a crop on farmland, this crop keeps its stage. A right
			// click with one held bone item then passes and leaves that item unused.
			state.m_60734_().m_213898_(state, level, offFarmland, RandomSource.m_216335_(CosmicTreeTest.LOW_ROLL));
			ItemStack bone = hold(Items.f_42499_, 1);
			assertEquals(InteractionResult.PASS, TestGame.rightClick(player, offFarmland, Direction.UP));
			assertEquals(stages().get(stage), level.m_8055_(offFarmland).m_60734_());
			assertEquals(1, bone.m_41613_());
		}
	}
}
