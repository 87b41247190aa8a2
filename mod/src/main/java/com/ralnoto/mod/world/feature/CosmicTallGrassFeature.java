/*
 * Scatters cosmic tall grass on cosmic grass or dirt at the surface of the cosmic biome, and only
 * in the cosmic dimension. The placement method checks the dimension and then the surface spot in
 * the origin's column and its biome. It places one grass block there and, after that succeeds,
 * rolls a 65% chance for a cluster. A cluster makes 2 to 7 further attempts spread up to 3 blocks
 * away, and each attempt passes the same surface, biome and ground tests as the first.
 */
package com.ralnoto.mod.world.feature;

import com.ralnoto.mod.init.RalnotoModBlocks;

import net.minecraft.core.BlockPos;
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

public class CosmicTallGrassFeature extends Feature<NoneFeatureConfiguration> {

    private static final ResourceKey<Level> COSMIC_DIMENSION =
            ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ralnoto", "cosmic_dimension"));
    /**
     * Dimension and biome are matched by equality against these fixed ids; an id that matches
     * nothing disables the feature entirely.
     */
    private static final ResourceKey<Biome> COSMIC_BIOME =
            ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("ralnoto", "cosmic_biome"));
    /**
     * Compared against a float draw: about 65 of every 100 successful first placements try a
     * cluster, the highest chance among the cosmic surface features.
     */
    private static final float CLUSTER_CHANCE = 0.65F;

    public CosmicTallGrassFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        if (!isCosmicDimension(level)) {
            return false;
        }

        BlockPos grassPos = findSurfaceGrassPos(level, origin.m_123341_(), origin.m_123343_());
        // The biome is tested at the found surface spot rather than the origin, so a column whose
        // surface lies outside the cosmic biome is skipped.
        if (grassPos == null || !level.m_204166_(grassPos).m_203565_(COSMIC_BIOME)) {
            return false;
        }

        RandomSource random = context.m_225041_();
        // A cluster is only tried when the first grass was placed; success means at least one
        // block was set.
        int placed = placeGrass(level, grassPos) ? 1 : 0;
        if (placed > 0 && random.m_188501_() < CLUSTER_CHANCE) {
            placed += placeClusterGrass(level, grassPos, random);
        }
        return placed > 0;
    }

    private static int placeClusterGrass(WorldGenLevel level, BlockPos center, RandomSource random) {
        int placed = 0;
        // 2 to 7 attempts with offsets of -3..3 per axis cover a 7x7 square around the first
        // grass; draws 0 and 6 give offset (-3, +3).
        int extraGrass = 2 + random.m_188503_(6);
        for (int i = 0; i < extraGrass; i++) {
            int xOffset = random.m_188503_(7) - 3;
            int zOffset = random.m_188503_(7) - 3;
            // A zero offset targets the first grass spot and is skipped, yet it still consumes one
            // of the drawn attempts.
            if (xOffset == 0 && zOffset == 0) {
                continue;
            }

            BlockPos pos = findSurfaceGrassPos(level, center.m_123341_() + xOffset, center.m_123343_() + zOffset);
            if (pos == null || !level.m_204166_(pos).m_203565_(COSMIC_BIOME)) {
                continue;
            }

            if (placeGrass(level, pos)) {
                placed++;
            }
        }
        return placed;
    }

    private static BlockPos findSurfaceGrassPos(WorldGenLevel level, int x, int z) {
        // The worldgen ocean-floor heightmap counts solid blocks only, so y is the spot just above
        // the topmost solid block of the column.
        int y = level.m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
        BlockPos pos = new BlockPos(x, y, z);
        return canPlaceGrass(level, pos) ? pos : null;
    }

    private static boolean placeGrass(WorldGenLevel level, BlockPos pos) {
        // The repeated test means placeGrass never sets a block where the placement test fails,
        // even when called without findSurfaceGrassPos.
        if (!canPlaceGrass(level, pos)) {
            return false;
        }
        level.m_7731_(pos, RalnotoModBlocks.COSMIC_TALL_GRASS.get().m_49966_(), 3);
        return true;
    }

    private static boolean canPlaceGrass(WorldGenLevel level, BlockPos pos) {
        // Reads come from the live level, so grass placed earlier in this call makes that spot
        // fail for later candidates.
        return level.m_8055_(pos).m_60795_() && isValidGround(level.m_8055_(pos.m_7495_()));
    }

    private static boolean isValidGround(BlockState state) {
        // Only cosmic grass and cosmic dirt count as ground; cosmic stone is rejected.
        return state.m_60713_(RalnotoModBlocks.COSMIC_GRASS.get())
                || state.m_60713_(RalnotoModBlocks.COSMIC_DIRT.get());
    }

    private static boolean isCosmicDimension(WorldGenLevel level) {
        ServerLevel serverLevel = level.m_6018_();
        return serverLevel != null && serverLevel.m_46472_().equals(COSMIC_DIMENSION);
    }
}
