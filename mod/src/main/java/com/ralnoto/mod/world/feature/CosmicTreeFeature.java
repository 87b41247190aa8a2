/*
 * Generates cosmic trees during world generation, only in the cosmic dimension and biome and only
 * on cosmic grass or dirt. The place method finds a base with getSurfaceBase, checks dimension and
 * biome, then chooses between a large tree with a 2x2 trunk and a normal tree with a single trunk.
 * Each shape has a can-place check that must pass before its place method writes logs and leaves.
 * Leaf layers are stamped as squares around the trunk, with random trimming at corners and edges.
 * Every leaf goes through placeLeaf, which only writes into air or replaceable blocks, so trunk
 * logs placed first are left standing.
 */
package com.ralnoto.mod.world.feature;

import com.ralnoto.mod.block.CosmicLogBlock;
import com.ralnoto.mod.init.RalnotoModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class CosmicTreeFeature extends Feature<NoneFeatureConfiguration> {
	private static final ResourceKey<Level> COSMIC_DIMENSION = ResourceKey
			.m_135785_(Registries.f_256858_, new ResourceLocation("ralnoto", "cosmic_dimension"));
	private static final ResourceKey<Biome> COSMIC_BIOME = ResourceKey.m_135785_(Registries.f_256952_,
			new ResourceLocation("ralnoto", "cosmic_biome"));
	/**
	 * Large trees are tried on one of LARGE_TREE_CHANCE roll values, about one placement in nine.
	 */
	private static final int LARGE_TREE_CHANCE = 9;

	public CosmicTreeFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel level = context.m_159774_();
		// Null means no candidate had cosmic soil below and room at the spot, which ends placement
		// with false before any block is written.
		BlockPos origin = getSurfaceBase(level, context.m_159777_());
		if (origin == null || !isCosmicDimension(level)
				|| !level.m_204166_(origin).m_203565_(COSMIC_BIOME)) {
			return false;
		}

		RandomSource random = context.m_225041_();
		// If canPlaceLargeTree fails, placement does not abort: control drops to the normal-tree
		// attempt, which rolls its own height.
		if (random.m_188503_(LARGE_TREE_CHANCE) == 0) {
			// Large trunks are 8 to 10 blocks tall.
			int largeHeight = 8 + random.m_188503_(3);
			if (canPlaceLargeTree(level, origin, largeHeight)) {
				return placeLargeTree(level, origin, largeHeight, random);
			}
		}

		// Normal trunks are 4 to 6 blocks tall. The can-place check runs first, so nothing is
		// written when the column is blocked.
		int normalHeight = 4 + random.m_188503_(3);
		return canPlaceNormalTree(level, origin, normalHeight)
				&& placeNormalTree(level, origin, normalHeight, random);
	}

	/**
	 * Compares the server level's dimension key with COSMIC_DIMENSION, and a null server level
	 * counts as not cosmic.
	 */
	private static boolean isCosmicDimension(WorldGenLevel level) {
		ServerLevel serverLevel = level.m_6018_();
		return serverLevel != null && serverLevel.m_46472_().equals(COSMIC_DIMENSION);
	}

	/**
	 * Each candidate needs cosmic soil directly beneath it and a replaceable block at it. For
	 * example, a heightmap top at y=70 over grass at y=69 returns (x,70,z). If that fails but the
	 * origin block is itself grass, the block above the origin is returned.
	 */
	private static BlockPos getSurfaceBase(WorldGenLevel level, BlockPos origin) {
		// Tries the heightmap surface first, then the placement position, then the block above it.
		int heightmapY = level.m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, origin.m_123341_(), origin.m_123343_());
		BlockPos heightmapTop = new BlockPos(origin.m_123341_(), heightmapY, origin.m_123343_());
		if (isCosmicSoil(level.m_8055_(heightmapTop.m_7495_()))
				&& canReplaceTreeBlock(level, heightmapTop)) {
			return heightmapTop;
		}

		if (isCosmicSoil(level.m_8055_(origin.m_7495_()))
				&& canReplaceTreeBlock(level, origin)) {
			return origin;
		}

		BlockPos surfacePosition = origin.m_7494_();
		if (isCosmicSoil(level.m_8055_(origin))
				&& canReplaceTreeBlock(level, surfacePosition)) {
			return surfacePosition;
		}

		return null;
	}

	/**
	 * Needs soil under the origin and a replaceable block at every level of the trunk column.
	 * Leaves are not checked here because placeLeaf skips blocked spots.
	 */
	private static boolean canPlaceNormalTree(WorldGenLevel level, BlockPos origin, int height) {
		if (!isCosmicSoil(level.m_8055_(origin.m_7495_()))) {
			return false;
		}
		for (int y = 0; y < height; y++) {
			if (!canReplaceTreeBlock(level, origin.m_6630_(y))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Runs the same test over the 2x2 footprint from origin to origin+1 in x and z: it needs soil
	 * under all four columns and all four columns clear for the full height.
	 */
	private static boolean canPlaceLargeTree(WorldGenLevel level, BlockPos origin, int height) {
		for (int x = 0; x <= 1; x++) {
			for (int z = 0; z <= 1; z++) {
				if (!isCosmicSoil(level.m_8055_(origin.m_7918_(x, -1, z)))) {
					return false;
				}
			}
		}
		for (int y = 0; y < height; y++) {
			for (int x = 0; x <= 1; x++) {
				for (int z = 0; z <= 1; z++) {
					if (!canReplaceTreeBlock(level, origin.m_7918_(x, y, z))) {
						return false;
					}
				}
			}
		}
		return true;
	}

	private static boolean placeNormalTree(WorldGenLevel level, BlockPos origin, int height, RandomSource random) {
		BlockState log = RalnotoModBlocks.COSMIC_LOG.get().m_49966_().m_61124_(CosmicLogBlock.AXIS,
				Direction.Axis.Y);
		BlockState leaves = RalnotoModBlocks.COSMIC_LEAVES.get().m_49966_();
		// Logs go in before leaves, so placeLeaf's replace check keeps the trunk intact.
		for (int y = 0; y < height; y++) {
			level.m_7731_(origin.m_6630_(y), log, 3);
		}

		// For example, height 5 gives a trunk at y 0..4 and leaf layers at 2 (radius 1), 3 and 4
		// (radius 2, corners trimmed) and 5 (radius 1). It may also add a single leaf at 6.
		int trunkTop = height - 1;
		placeNormalLeafLayer(level, origin, trunkTop - 2, 1, false, random, leaves);
		placeNormalLeafLayer(level, origin, trunkTop - 1, 2, true, random, leaves);
		placeNormalLeafLayer(level, origin, trunkTop, 2, true, random, leaves);
		placeNormalLeafLayer(level, origin, trunkTop + 1, 1, false, random, leaves);

		if (random.m_188499_()) {
			placeLeaf(level, origin.m_6630_(trunkTop + 2), leaves);
		}
		return true;
	}

	private static boolean placeLargeTree(WorldGenLevel level, BlockPos origin, int height, RandomSource random) {
		BlockState log = RalnotoModBlocks.COSMIC_LOG.get().m_49966_().m_61124_(CosmicLogBlock.AXIS,
				Direction.Axis.Y);
		BlockState leaves = RalnotoModBlocks.COSMIC_LEAVES.get().m_49966_();
		for (int y = 0; y < height; y++) {
			for (int x = 0; x <= 1; x++) {
				for (int z = 0; z <= 1; z++) {
					level.m_7731_(origin.m_7918_(x, y, z), log, 3);
				}
			}
		}

		// The six layers from height-4 to height+1 widen the canopy to radius 3 around the trunk
		// and taper it to radius 1 above. With height 8 they span y 4 to 9.
		placeLargeLeafLayer(level, origin, height - 4, 2, true, random, leaves);
		placeLargeLeafLayer(level, origin, height - 3, 3, true, random, leaves);
		placeLargeLeafLayer(level, origin, height - 2, 3, false, random, leaves);
		placeLargeLeafLayer(level, origin, height - 1, 3, true, random, leaves);
		placeLargeLeafLayer(level, origin, height, 2, false, random, leaves);
		placeLargeLeafLayer(level, origin, height + 1, 1, false, random, leaves);
		return true;
	}

	/**
	 * Stamps a square 2*radius+1 wide, centred on the trunk at height y. With trimCorners, each
	 * corner is skipped with chance 0.85. Any remaining edge block, corners included, is then
	 * skipped with chance 0.12, so radius-1 layers only lose edge blocks at random.
	 */
	private static void placeNormalLeafLayer(WorldGenLevel level, BlockPos origin, int y, int radius,
			boolean trimCorners, RandomSource random, BlockState leaves) {
		for (int x = -radius; x <= radius; x++) {
			for (int z = -radius; z <= radius; z++) {
				int absX = Math.abs(x);
				int absZ = Math.abs(z);
				if (trimCorners && absX == radius && absZ == radius && random.m_188501_() < 0.85F) {
					continue;
				}
				if ((absX == radius || absZ == radius) && random.m_188501_() < 0.12F) {
					continue;
				}
				placeLeaf(level, origin.m_7918_(x, y, z), leaves);
			}
		}
	}

	/**
	 * Works the same way around the 2x2 trunk: x and z run from -radius to 1+radius, and
	 * distanceFromLargeTrunk measures how far each offset lies outside trunk columns 0 and 1.
	 * Trimmed corners are skipped with chance 0.9 and edge blocks with chance 0.1. For example,
	 * radius 2 covers x from -2 to 3, a square 6 wide.
	 */
	private static void placeLargeLeafLayer(WorldGenLevel level, BlockPos origin, int y, int radius,
			boolean trimCorners, RandomSource random, BlockState leaves) {
		for (int x = -radius; x <= 1 + radius; x++) {
			for (int z = -radius; z <= 1 + radius; z++) {
				int edgeX = distanceFromLargeTrunk(x);
				int edgeZ = distanceFromLargeTrunk(z);
				if (Math.max(edgeX, edgeZ) > radius
						|| trimCorners && edgeX == radius && edgeZ == radius
								&& random.m_188501_() < 0.9F) {
					continue;
				}
				if ((edgeX == radius || edgeZ == radius) && random.m_188501_() < 0.1F) {
					continue;
				}
				placeLeaf(level, origin.m_7918_(x, y, z), leaves);
			}
		}
	}

	/**
	 * Maps an offset to its distance from the nearer trunk column: -2 gives 2, 0 and 1 give 0, 3
	 * gives 2.
	 */
	private static int distanceFromLargeTrunk(int coordinate) {
		if (coordinate < 0) {
			return -coordinate;
		}
		return coordinate > 1 ? coordinate - 1 : 0;
	}

	private static void placeLeaf(WorldGenLevel level, BlockPos position, BlockState leaves) {
		if (canReplaceTreeBlock(level, position)) {
			level.m_7731_(position, leaves, 3);
		}
	}

	/**
	 * Air, or any state that reports itself replaceable, counts as room for a log or leaf.
	 */
	private static boolean canReplaceTreeBlock(WorldGenLevel level, BlockPos position) {
		BlockState state = level.m_8055_(position);
		return state.m_60795_() || state.m_247087_();
	}

	/**
	 * Only cosmic grass and cosmic dirt count as ground for a tree.
	 */
	private static boolean isCosmicSoil(BlockState state) {
		return state.m_60713_(RalnotoModBlocks.COSMIC_GRASS.get())
				|| state.m_60713_(RalnotoModBlocks.COSMIC_DIRT.get());
	}
}
