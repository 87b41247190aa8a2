/*
 * Tests cosmic saplings, trees and leaves in the cosmic level, with the player at (3, 65, 3).
 * block maps a short name to a block, and is checks the block at a position. boneMeal puts a bone
 * meal stack in the main hand and returns it so its count can be checked after clicks, and
 * clickUntilLog repeats clicks until a log appears at a given spot. The fixed seeds LOW_ROLL and
 * HIGH_ROLL make a random tick succeed or fail on purpose.
 */
package com.ralnoto.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoto.mod.block.CosmicLogBlock;
import com.ralnoto.mod.init.RalnotoModBlocks;
import com.ralnoto.mod.init.RalnotoModItems;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

/** J16 cosmic sapling and trees, J17 cosmic leaves. The cosmic level's ground is cosmic grass at y 64. */
class CosmicTreeTest {
	/**
	 * One block above the cosmic grass at y 64.
	 */
	static final BlockPos SAPLING = new BlockPos(0, 65, 0);
	/** First float 0.049: under every growth or decay chance. Seed 0 gives 0.73: over all of them. */
	static final long LOW_ROLL = 4640, HIGH_ROLL = 0;
	final TestGame game = new TestGame();
	final ServerLevel level = game.cosmic;
	final ServerPlayer player = TestGame.player(level, new BlockPos(3, 65, 3));

	static Block block(String name) {
		return switch (name) {
			case "log" -> RalnotoModBlocks.COSMIC_LOG.get();
			case "leaves" -> RalnotoModBlocks.COSMIC_LEAVES.get();
			// Any other name, "sapling" included, gives the sapling.
			default -> RalnotoModBlocks.COSMIC_SAPLING.get();
		};
	}

	boolean is(BlockPos pos, String name) {
		return level.m_8055_(pos).m_60713_(block(name));
	}

	ItemStack boneMeal(int count) {
		ItemStack stack = new ItemStack(Items.f_42499_, count);
		// The returned stack is the one placed in the hand, so its count shows how much bone meal
		// the clicks used.
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		return stack;
	}

	/** Clicks with bone meal until a log stands at top (at most 60 times; each roll succeeds about one time in two). */
	int clickUntilLog(BlockPos clicked, BlockPos top) {
		int clicks = 0;
		// Stops after 60 clicks even if no log appears, so an unlucky run ends; each click must
		// answer CONSUME.
		while (!is(top, "log") && clicks < 60) {
			assertEquals(InteractionResult.CONSUME, TestGame.rightClick(player, clicked, Direction.UP));
			clicks++;
		}
		return clicks;
	}

	@Test
	void boneMealOnASaplingGrowsACosmicTree() {
		level.m_7731_(SAPLING, block("sapling").m_49966_(), 3);
		ItemStack bone = boneMeal(64);
		// The small tree's trunk reaches 4 above the sapling, so a log there means it grew, and
		// each click costs one bone meal.
		int clicks = clickUntilLog(SAPLING, SAPLING.m_6630_(4));
		assertEquals(64 - clicks, bone.m_41613_());
		// Every trunk log from the sapling's spot up to +4 stands along the Y axis.
		for (int y = 0; y <= 4; y++)
			assertEquals(Direction.Axis.Y, level.m_8055_(SAPLING.m_6630_(y)).m_61143_(CosmicLogBlock.AXIS));
		// Leaves cap the trunk at +5 and reach (1,3,1) and (2,4,1), while the corner (2,4,2) and
		// +6 stay empty.
		assertTrue(is(SAPLING.m_6630_(5), "leaves") && is(SAPLING.m_7918_(1, 3, 1), "leaves") && is(SAPLING.m_7918_(2, 4, 1), "leaves"));
		assertTrue(level.m_8055_(SAPLING.m_7918_(2, 4, 2)).m_60795_() && level.m_8055_(SAPLING.m_6630_(6)).m_60795_());
	}

	@Test
	void boneMealRollsAboutOneInTwoAndIsUsedUpUnlessCreative() {
		ItemStack bone = boneMeal(64);
		int trees = 0;
		for (int i = 0; i < 100; i++) {
			BlockPos sapling = new BlockPos(i * 6, 65, 0);
			level.m_7731_(sapling, block("sapling").m_49966_(), 3);
			bone.m_41764_(64);
			// Clicking the soil under a sapling also applies bone meal, and each click uses one
			// whether or not the tree grows, so 64 always ends at 63.
			TestGame.rightClick(player, sapling.m_7495_(), Direction.UP); // the soil under the sapling
			assertEquals(63, bone.m_41613_());
			trees += is(sapling, "log") ? 1 : 0;
		}
		// About half of the 100 should grow; 20 to 70 leaves room for chance.
		assertTrue(trees > 20 && trees < 70, trees + " trees of 100");
		// In creative mode the clicks use no bone meal, so the stack stays at 63.
		player.m_150110_().f_35937_ = true;
		level.m_7731_(SAPLING.m_7918_(3, 0, 12), block("sapling").m_49966_(), 3);
		clickUntilLog(SAPLING.m_7918_(3, 0, 12), SAPLING.m_7918_(3, 4, 12));
		assertEquals(63, bone.m_41613_());
	}

	@Test
	void withoutRoomNothingGrowsTheClickFailsAndNoBoneMealIsUsed() {
		BlockState sapling = block("sapling").m_49966_();
		level.m_7731_(SAPLING, sapling, 3);
		// A block at the trunk's top leaves no room. Clicking the sapling or its soil fails, and
		// the sapling's own use answers PASS, all without using bone meal.
		level.m_7731_(SAPLING.m_6630_(4), Blocks.f_50069_.m_49966_(), 3);
		ItemStack bone = boneMeal(5);
		assertEquals(InteractionResult.FAIL, TestGame.rightClick(player, SAPLING, Direction.UP));
		assertEquals(InteractionResult.FAIL, TestGame.rightClick(player, SAPLING.m_7495_(), Direction.UP));
		// the sapling's own use, as the game calls it when no handler took the click
		assertEquals(InteractionResult.PASS, sapling.m_60734_().m_6227_(sapling, level, SAPLING, player, InteractionHand.MAIN_HAND, null));
		assertEquals(5, bone.m_41613_());
		assertTrue(is(SAPLING, "sapling") && !is(SAPLING.m_6630_(1), "log"));
		// With the room cleared, the sapling's own use grows it and takes one bone meal, so 5
		// becomes 4.
		level.m_7731_(SAPLING.m_6630_(4), Blocks.f_50016_.m_49966_(), 3);
		assertEquals(InteractionResult.CONSUME, sapling.m_60734_().m_6227_(sapling, level, SAPLING, player, InteractionHand.MAIN_HAND, null));
		assertEquals(4, bone.m_41613_());
		TestGame.hold(player, RalnotoModItems.COSMIC_GEM.get()); // any other item: neither the handler nor the sapling takes the click
		assertEquals(InteractionResult.PASS, TestGame.rightClick(player, SAPLING, Direction.UP));
	}

	@Test
	void fourSaplingsInASquareGrowTheLargeTreeOnlyWithRoom() {
		// Four saplings fill (0..1, 0, 0..1). A block at (1,8,1) is in the large tree's way, so
		// the click fails, no small tree grows in its place and no bone meal is used.
		for (BlockPos pos : BlockPos.m_121940_(SAPLING, SAPLING.m_7918_(1, 0, 1)))
			level.m_7731_(pos, block("sapling").m_49966_(), 3);
		level.m_7731_(SAPLING.m_7918_(1, 8, 1), Blocks.f_50069_.m_49966_(), 3);
		ItemStack bone = boneMeal(64);
		assertEquals(InteractionResult.FAIL, TestGame.rightClick(player, SAPLING.m_7918_(1, 0, 1), Direction.UP));
		assertTrue(is(SAPLING.m_7918_(1, 0, 1), "sapling") && !is(SAPLING.m_6630_(4), "log") && bone.m_41613_() == 64);
		level.m_7731_(SAPLING.m_7918_(1, 8, 1), Blocks.f_50016_.m_49966_(), 3);
		// Once cleared, the 2 by 2 trunk grows up to 8 above SAPLING, with leaves as high as
		// (0,11,1) and out to (-3,8,4), and no log at +9.
		clickUntilLog(SAPLING.m_7918_(1, 0, 1), SAPLING.m_6630_(8));
		for (BlockPos pos : BlockPos.m_121940_(SAPLING, SAPLING.m_7918_(1, 8, 1)))
			assertTrue(is(pos, "log"), pos.toString());
		assertTrue(is(SAPLING.m_7918_(0, 11, 1), "leaves") && is(SAPLING.m_7918_(-3, 8, 4), "leaves") && !is(SAPLING.m_6630_(9), "log"));
	}

	@Test
	void randomTicksGrowASupportedSaplingAndBreakOneWithoutGround() {
		BlockState sapling = block("sapling").m_49966_();
		level.m_7731_(SAPLING, sapling, 3);
		// The high roll leaves the sapling as it is; the low roll grows a tree whose trunk reaches
		// +4.
		sapling.m_60734_().m_213898_(sapling, level, SAPLING, RandomSource.m_216335_(HIGH_ROLL));
		assertTrue(is(SAPLING, "sapling"));
		sapling.m_60734_().m_213898_(sapling, level, SAPLING, RandomSource.m_216335_(LOW_ROLL));
		assertTrue(is(SAPLING.m_6630_(4), "log"));

		BlockPos other = new BlockPos(20, 65, 0);
		level.m_7731_(other, sapling, 3);
		// With no ground below it, even a low-roll random tick breaks the sapling, and it drops as
		// an item.
		level.m_7731_(other.m_7495_(), Blocks.f_50016_.m_49966_(), 3);
		sapling.m_60734_().m_213898_(sapling, level, other, RandomSource.m_216335_(LOW_ROLL));
		assertTrue(level.m_8055_(other).m_60795_());
		assertEquals(1, TestGame.dropped(level, RalnotoModItems.COSMIC_SAPLING.get()));
	}

	@Test
	void aSaplingIsPlacedOnlyOnCosmicGrassOrDirt() {
		ItemStack saplings = TestGame.hold(player, RalnotoModItems.COSMIC_SAPLING.get());
		saplings.m_41764_(3);
		// Clicking the top of the cosmic grass places a sapling at SAPLING. On Blocks.f_50493_ the
		// click fails and uses nothing, so 3 saplings end as 2.
		assertEquals(InteractionResult.CONSUME, TestGame.rightClick(player, SAPLING.m_7495_(), Direction.UP));
		assertTrue(is(SAPLING, "sapling"));
		level.m_7731_(new BlockPos(5, 64, 0), Blocks.f_50493_.m_49966_(), 3);
		assertEquals(InteractionResult.FAIL, TestGame.rightClick(player, new BlockPos(5, 64, 0), Direction.UP));
		assertTrue(level.m_8055_(new BlockPos(5, 65, 0)).m_60795_());
		assertEquals(2, saplings.m_41613_());

		BlockState state = block("sapling").m_49966_();
		// Posting the place event directly: a sapling over Blocks.f_50493_ is cancelled (post
		// returns true), one over cosmic dirt is not, and another block at the refused spot is not
		// either.
		assertTrue(MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, new BlockPos(5, 65, 0), state, player)));
		level.m_7731_(new BlockPos(6, 64, 0), RalnotoModBlocks.COSMIC_DIRT.get().m_49966_(), 3);
		assertFalse(MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, new BlockPos(6, 65, 0), state, player)));
		assertFalse(MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, new BlockPos(5, 65, 0), Blocks.f_50069_.m_49966_(), player)));
	}

	@Test
	void leavesWithNoCosmicLogWithinSixDecayOneTimeInFive() {
		// Leaves at y 80 with no log nearby stay on the high roll. A log 6 away on all three axes
		// keeps them even on the low roll, so the reach is counted per axis. A log 7 away on one
		// axis does not count, and the leaves decay and drop one leaves item.
		BlockState leaves = block("leaves").m_49966_();
		BlockPos pos = new BlockPos(0, 80, 0);
		level.m_7731_(pos, leaves, 3);
		leaves.m_60734_().m_213898_(leaves, level, pos, RandomSource.m_216335_(HIGH_ROLL));
		assertTrue(is(pos, "leaves"));
		level.m_7731_(pos.m_7918_(6, -6, 6), block("log").m_49966_(), 3);
		leaves.m_60734_().m_213898_(leaves, level, pos, RandomSource.m_216335_(LOW_ROLL));
		assertTrue(is(pos, "leaves"));
		level.m_7731_(pos.m_7918_(6, -6, 6), Blocks.f_50016_.m_49966_(), 3);
		level.m_7731_(pos.m_7918_(-7, 0, 0), block("log").m_49966_(), 3);
		leaves.m_60734_().m_213898_(leaves, level, pos, RandomSource.m_216335_(LOW_ROLL));
		assertTrue(level.m_8055_(pos).m_60795_());
		assertEquals(1, TestGame.dropped(level, RalnotoModItems.COSMIC_LEAVES.get()));
	}
}
