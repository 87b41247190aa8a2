/*
 * Tests in the cosmic level where a cosmic crystal or cosmic tall grass can be placed and when it
 * goes with its ground. The helpers read the block at a position and set a block's default state
 * there. The player stands at (0, 65, 3), next to every position used.
 */
package com.ralnoto.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.TreeSet;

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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** J18 cosmic crystal, J19 cosmic tall grass. The cosmic level: cosmic stone to y 60, cosmic dirt to y 63, cosmic grass at y 64. */
class CosmicCrystalAndTallGrassTest {
	final TestGame game = new TestGame();
	final ServerLevel level = game.cosmic;
	final ServerPlayer player = TestGame.player(level, new BlockPos(0, 65, 3));

	Block at(BlockPos pos) {
		return level.m_8055_(pos).m_60734_();
	}

	void set(BlockPos pos, Block block) {
		level.m_7731_(pos, block.m_49966_(), 3);
	}

	@Test
	void aCrystalPlacedOnCosmicStoneGoesWithItsGround() {
		BlockPos stone = new BlockPos(0, 64, 0);
		set(stone, RalnotoModBlocks.COSMIC_STONE.get());
		// hold puts one crystal in the player's hand and returns that stack, so the click can be
		// seen using it up.
		ItemStack crystals = TestGame.hold(player, RalnotoModItems.COSMIC_CRYSTAL.get());
		assertEquals(InteractionResult.CONSUME, TestGame.rightClick(player, stone, Direction.UP));
		assertEquals(RalnotoModBlocks.COSMIC_CRYSTAL.get(), at(stone.m_7494_()));
		assertTrue(crystals.m_41619_());
		// Breaking the stone under the crystal removes the crystal too, and one crystal item
		// drops.
		assertTrue(player.f_8941_.m_9280_(stone));
		assertEquals(Blocks.f_50016_, at(stone.m_7494_()));
		assertEquals(1, TestGame.dropped(level, RalnotoModItems.COSMIC_CRYSTAL.get()));
	}

	@Test
	void aCrystalNeedsCosmicStoneGrassOrDirtAndDropsUpToTwoExperience() {
		ItemStack crystals = TestGame.hold(player, RalnotoModItems.COSMIC_CRYSTAL.get());
		crystals.m_41764_(10);
		// Cosmic grass and cosmic dirt at x 0 and 1 take a crystal, while Blocks.f_50069_ at x 2
		// fails and uses nothing, so 10 crystals end as 8.
		Block[] grounds = {RalnotoModBlocks.COSMIC_GRASS.get(), RalnotoModBlocks.COSMIC_DIRT.get(), Blocks.f_50069_};
		for (int x = 0; x < grounds.length; x++) {
			BlockPos ground = new BlockPos(x, 64, 0);
			set(ground, grounds[x]);
			assertEquals(x < 2 ? InteractionResult.CONSUME : InteractionResult.FAIL, TestGame.rightClick(player, ground, Direction.UP));
			assertEquals(x < 2 ? RalnotoModBlocks.COSMIC_CRYSTAL.get() : Blocks.f_50016_, at(ground.m_7494_()));
		}
		assertEquals(8, crystals.m_41613_());
		// a change beside it, or its ground turning into other cosmic ground, leaves it standing
		set(new BlockPos(1, 65, 0), Blocks.f_50069_);
		set(new BlockPos(0, 64, 0), RalnotoModBlocks.COSMIC_STONE.get());
		assertEquals(RalnotoModBlocks.COSMIC_CRYSTAL.get(), at(new BlockPos(0, 65, 0)));

		BlockState crystal = RalnotoModBlocks.COSMIC_CRYSTAL.get().m_49966_();
		// 50 fixed seeds make the draw repeatable. The set must be exactly {0, 1, 2}: every value
		// from 0 to 2 appears, and nothing above 2.
		Set<Integer> experience = new TreeSet<>();
		for (long seed = 0; seed < 50; seed++)
			experience.add(crystal.m_60734_().getExpDrop(crystal, level, RandomSource.m_216335_(seed * 0x9E3779B97F4A7C15L), BlockPos.f_121853_, 0, 0));
		assertEquals(Set.of(0, 1, 2), experience);
	}

	@Test
	void tallGrassGoesWithItsGroundAndDropsSeedsOneTimeInFour() {
		// Each of the 200 tall grass blocks goes when the cosmic grass below it is broken. One in
		// four would give about 50 seeds, and the wide 20 to 90 range keeps this random check
		// stable.
		int removals = 200;
		for (int x = 0; x < removals; x++) {
			BlockPos grass = new BlockPos(x, 65, 0);
			set(grass, RalnotoModBlocks.COSMIC_TALL_GRASS.get());
			assertTrue(player.f_8941_.m_9280_(grass.m_7495_()));
			assertEquals(Blocks.f_50016_, at(grass));
		}
		int seeds = TestGame.dropped(level, RalnotoModItems.COSMIC_SEEDS.get());
		assertTrue(seeds > 20 && seeds < 90, seeds + " seeds from " + removals);
	}

	@Test
	void tallGrassStaysWhileItsGroundIsCosmicGrassOrDirt() {
		BlockPos grass = new BlockPos(0, 65, 0);
		TestGame.hold(player, RalnotoModItems.COSMIC_TALL_GRASS.get());
		// Placed from the item onto cosmic grass. Cosmic dirt as ground or a changed neighbour
		// keeps it, but cosmic stone as ground removes it, and placing onto cosmic stone fails.
		assertEquals(InteractionResult.CONSUME, TestGame.rightClick(player, grass.m_7495_(), Direction.UP));
		set(grass.m_7495_(), RalnotoModBlocks.COSMIC_DIRT.get());
		set(grass.m_122029_(), Blocks.f_50069_);
		assertEquals(RalnotoModBlocks.COSMIC_TALL_GRASS.get(), at(grass));
		set(grass.m_7495_(), RalnotoModBlocks.COSMIC_STONE.get());
		assertEquals(Blocks.f_50016_, at(grass));
		TestGame.hold(player, RalnotoModItems.COSMIC_TALL_GRASS.get());
		assertEquals(InteractionResult.FAIL, TestGame.rightClick(player, grass.m_7495_(), Direction.UP));
	}
}
