/*
 * Places cosmic flower blocks on cosmic grass or dirt at the surface of the cosmic biome, and only
 * while generating the cosmic dimension. The placement method checks the dimension, looks up the
 * surface spot in the origin's column, and places one flower if the spot passes the placement test
 * and its biome matches. After a successful first flower, a 45% roll triggers a cluster of 1 to 4
 * further attempts around it. Each attempt goes through the same lookup, biome and ground tests.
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

public class CosmicFlowerFeature extends Feature<NoneFeatureConfiguration> {

    private static final ResourceKey<Level> COSMIC_DIMENSION =
            ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ralnoto", "cosmic_dimension"));
    /**
     * The dimension and biome are matched by equality against these fixed ids; if either id is
     * wrong, no flower is ever placed.
     */
    private static final ResourceKey<Biome> COSMIC_BIOME =
            ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("ralnoto", "cosmic_biome"));
    /**
     * Compared against a float draw: roughly 45 of every 100 placed first flowers try to grow a
     * cluster.
     */
    private static final float CLUSTER_CHANCE = 0.45F;

    public CosmicFlowerFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        if (!isCosmicDimension(level)) {
            return false;
        }

        BlockPos flowerPos = findSurfaceFlowerPos(level, origin.m_123341_(), origin.m_123343_());
        // The biome is tested at the surface spot found, not at the origin, so columns whose
        // surface falls outside the cosmic biome are rejected.
        if (flowerPos == null || !level.m_204166_(flowerPos).m_203565_(COSMIC_BIOME)) {
            return false;
        }

        RandomSource random = context.m_225041_();
        // A cluster needs the first flower to have been placed; success means at least one flower
        // was set in total.
        int placed = placeFlower(level, flowerPos) ? 1 : 0;
        if (placed > 0 && random.m_188501_() < CLUSTER_CHANCE) {
            placed += placeClusterFlowers(level, flowerPos, random);
        }
        return placed > 0;
    }

    private static int placeClusterFlowers(WorldGenLevel level, BlockPos center, RandomSource random) {
        int placed = 0;
        // 1 to 4 attempts, each offset -2..2 per axis, so candidates stay in the 5x5 square
        // centred on the first flower; draws 4 and 1 give offset (+2, -1).
        int extraFlowers = 1 + random.m_188503_(4);
        for (int i = 0; i < extraFlowers; i++) {
            int xOffset = random.m_188503_(5) - 2;
            int zOffset = random.m_188503_(5) - 2;
            // A zero offset would target the first flower's spot and is skipped, but it still
            // consumes one of the drawn attempts.
            if (xOffset == 0 && zOffset == 0) {
                continue;
            }

            BlockPos pos = findSurfaceFlowerPos(level, center.m_123341_() + xOffset, center.m_123343_() + zOffset);
            if (pos == null || !level.m_204166_(pos).m_203565_(COSMIC_BIOME)) {
                continue;
            }

            if (placeFlower(level, pos)) {
                placed++;
            }
        }
        return placed;
    }

    private static BlockPos findSurfaceFlowerPos(WorldGenLevel level, int x, int z) {
        // The worldgen ocean-floor heightmap counts solid blocks only, so y sits directly above
        // the highest solid block in that column.
        int y = level.m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
        BlockPos pos = new BlockPos(x, y, z);
        return canPlaceFlower(level, pos) ? pos : null;
    }

    private static boolean placeFlower(WorldGenLevel level, BlockPos pos) {
        // The spot is tested again here, so placeFlower on its own never puts a flower where the
        // placement test fails.
        if (!canPlaceFlower(level, pos)) {
            return false;
        }
        level.m_7731_(pos, RalnotoModBlocks.COSMIC_FLOWER.get().m_49966_(), 3);
        return true;
    }

    private static boolean canPlaceFlower(WorldGenLevel level, BlockPos pos) {
        // Reads come from the live level, so a flower set earlier in the same call blocks that
        // spot for later candidates.
        return level.m_8055_(pos).m_60795_() && isValidGround(level.m_8055_(pos.m_7495_()));
    }

    private static boolean isValidGround(BlockState state) {
        // Unlike crystals, flowers accept only cosmic grass and cosmic dirt; cosmic stone is
        // rejected.
        return state.m_60713_(RalnotoModBlocks.COSMIC_GRASS.get())
                || state.m_60713_(RalnotoModBlocks.COSMIC_DIRT.get());
    }

    private static boolean isCosmicDimension(WorldGenLevel level) {
        ServerLevel serverLevel = level.m_6018_();
        return serverLevel != null && serverLevel.m_46472_().equals(COSMIC_DIMENSION);
    }
}
