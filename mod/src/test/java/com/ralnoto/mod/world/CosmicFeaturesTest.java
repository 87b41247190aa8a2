/*
 * Checks the cosmic biome's four placed features: tree, crystal, flower and tall grass. They run
 * during chunk loading in the cosmic level, or are called directly through `place` with a fixed
 * seed. `count` tallies blocks in a box and asserts that every small plant and crystal stands on
 * cosmic grass. The tests cover clustering, refusal outside the cosmic dimension, biome or ground,
 * and how the tree chooses between large, normal and no tree.
 */
package com.ralnoto.mod.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ralnoto.mod.TestGame;
import com.ralnoto.mod.init.RalnotoModBlocks;
import com.ralnoto.mod.init.RalnotoModFeatures;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.RegistryObject;

/** J23: the cosmic biome's tree, crystal, flower and tall grass features, on cosmic soil in the cosmic dimension only. */
class CosmicFeaturesTest {
	@SuppressWarnings({"unchecked", "rawtypes"})
	static boolean place(RegistryObject<Feature<?>> feature, ServerLevel level, BlockPos pos, long seed) {
		// Calls the feature's place method through a raw cast with the empty configuration and a
		// random source seeded for a repeatable result. It returns whether anything was placed.
		return ((Feature) feature.get()).m_142674_(new FeaturePlaceContext(level, RandomSource.m_216335_(seed), pos, NoneFeatureConfiguration.f_67816_));
	}

	/** Counts of each block in the box x/z from..to, y 65..80, with the ground under the small plants checked. */
	static Map<Block, Integer> count(ServerLevel level, int from, int to) {
		// Tallies every block in the box. Crystals, flowers and tall grass must each have cosmic
		// grass directly beneath them, so any one placed on other ground fails the test here.
		Map<Block, Integer> counts = new HashMap<>();
		for (BlockPos pos : BlockPos.m_121976_(from, 65, from, to, 80, to)) {
			Block block = level.m_8055_(pos).m_60734_();
			counts.merge(block, 1, Integer::sum);
			if (block == RalnotoModBlocks.COSMIC_FLOWER.get() || block == RalnotoModBlocks.COSMIC_TALL_GRASS.get() || block == RalnotoModBlocks.COSMIC_CRYSTAL.get())
				assertEquals(RalnotoModBlocks.COSMIC_GRASS.get(), level.m_8055_(pos.m_7495_()).m_60734_());
		}
		return counts;
	}

	@Test
	void newCosmicChunksGrowTreesCrystalsFlowersAndTallGrassInClusters() {
		TestGame game = new TestGame();
		// Loads the four chunks with x and z from 0 to 1, which covers blocks 0..31. The box from
		// -8 to 40 leaves a margin for tree crowns that spill over the edges.
		for (int cx = 0; cx < 2; cx++)
			for (int cz = 0; cz < 2; cz++)
				game.cosmic.m_6325_(cx, cz);
		Map<Block, Integer> counts = count(game.cosmic, -8, 40);
		// At least sixteen logs and some leaves must appear across the four chunks.
		assertTrue(counts.getOrDefault(RalnotoModBlocks.COSMIC_LOG.get(), 0) >= 4 * 4 && counts.containsKey(RalnotoModBlocks.COSMIC_LEAVES.get()));
		// Clusters: more blocks than placements (4 chunks x 3 crystals, 4 tall grass); flowers often meet tree crowns.
		assertTrue(counts.getOrDefault(RalnotoModBlocks.COSMIC_CRYSTAL.get(), 0) > 12, counts.toString());
		assertTrue(counts.getOrDefault(RalnotoModBlocks.COSMIC_FLOWER.get(), 0) > 0, counts.toString());
		assertTrue(counts.getOrDefault(RalnotoModBlocks.COSMIC_TALL_GRASS.get(), 0) > 16, counts.toString());
	}

	@Test
	void featuresPlaceNothingOutsideTheCosmicDimensionOrBiomeOrOnOtherGround() {
		TestGame game = new TestGame();
		BlockState[] grass = new BlockState[129];
		java.util.Arrays.fill(grass, RalnotoModBlocks.COSMIC_GRASS.get().m_49966_());
		// Same dimension key and cosmic grass for ground, but a plains biome, so only the biome
		// differs from the cosmic level.
		ServerLevel plains = new ServerLevel(game.server, TestGame.COSMIC_DIMENSION, 1, grass, ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("plains")), List.of());
		// Right ground in the wrong dimension (overworld), and in the cosmic level cosmic stone at
		// x 0 and another block at x 9 as wrong ground.
		game.overworld.m_7731_(new BlockPos(0, 64, 0), RalnotoModBlocks.COSMIC_GRASS.get().m_49966_(), 3);
		game.cosmic.m_7731_(new BlockPos(0, 64, 0), RalnotoModBlocks.COSMIC_STONE.get().m_49966_(), 3);
		game.cosmic.m_7731_(new BlockPos(9, 64, 0), Blocks.f_50440_.m_49966_(), 3);
		for (RegistryObject<Feature<?>> feature : List.of(RalnotoModFeatures.COSMIC_TREE_FEATURE, RalnotoModFeatures.COSMIC_CRYSTAL_FEATURE,
				RalnotoModFeatures.COSMIC_FLOWER_FEATURE, RalnotoModFeatures.COSMIC_TALL_GRASS_FEATURE)) {
			assertFalse(place(feature, game.overworld, new BlockPos(0, 65, 0), 1), feature.getId().toString());
			assertFalse(place(feature, plains, new BlockPos(0, 65, 0), 1), feature.getId().toString());
			assertFalse(place(feature, game.cosmic, new BlockPos(9, 65, 0), 1), feature.getId().toString());
			// Only the crystal may stand on cosmic stone. The other three features must refuse it.
			assertEquals(feature == RalnotoModFeatures.COSMIC_CRYSTAL_FEATURE, place(feature, game.cosmic, new BlockPos(0, 65, 0), 1), feature.getId().toString());
		}
		// Nothing was left at the refused spots in the overworld or the plains level.
		assertEquals(Blocks.f_50016_, game.overworld.m_8055_(new BlockPos(0, 65, 0)).m_60734_());
		assertEquals(Blocks.f_50016_, plains.m_8055_(new BlockPos(0, 65, 0)).m_60734_());
	}

	@Test
	void treesGrowLargeOnTwoByTwoRoomElseNormalAndNotWithTheTrunkBlocked() {
		TestGame game = new TestGame();
		// Seed 10 draws the large tree (first nextInt(9) is 0).
		assertEquals(0, RandomSource.m_216335_(10).m_188503_(9));
		Block log = RalnotoModBlocks.COSMIC_LOG.get();
		// The large tree fills a 2×2 trunk of logs from y 65 up to 72.
		assertTrue(place(RalnotoModFeatures.COSMIC_TREE_FEATURE, game.cosmic, new BlockPos(0, 65, 0), 10));
		for (BlockPos pos : BlockPos.m_121976_(0, 65, 0, 1, 72, 1))
			assertEquals(log, game.cosmic.m_8055_(pos).m_60734_());

		// A block at (41, 67, 40), inside the 2×2 footprint but off the trunk's own column, makes
		// the same seed grow a normal one-column tree instead.
		game.cosmic.m_7731_(new BlockPos(41, 67, 40), Blocks.f_50069_.m_49966_(), 3);
		assertTrue(place(RalnotoModFeatures.COSMIC_TREE_FEATURE, game.cosmic, new BlockPos(40, 65, 40), 10));
		assertEquals(log, game.cosmic.m_8055_(new BlockPos(40, 68, 40)).m_60734_());
		assertFalse(game.cosmic.m_8055_(new BlockPos(41, 65, 40)).m_60713_(log));

		// A block in the trunk's own column stops the tree entirely, and the ground spot stays
		// empty.
		game.cosmic.m_7731_(new BlockPos(80, 67, 80), Blocks.f_50069_.m_49966_(), 3);
		assertFalse(place(RalnotoModFeatures.COSMIC_TREE_FEATURE, game.cosmic, new BlockPos(80, 65, 80), 10));
		assertEquals(Blocks.f_50016_, game.cosmic.m_8055_(new BlockPos(80, 65, 80)).m_60734_());
	}
}
