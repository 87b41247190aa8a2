/*
 * Places cosmic crystal blocks on the surface of the cosmic biome during world generation, and
 * only inside the cosmic dimension. The placement method first rejects any other dimension. It
 * then finds the surface spot in the origin's column and places one crystal if that spot passes
 * the placement test over cosmic stone, grass or dirt. If that first crystal lands, a 35% roll can
 * scatter a few more nearby. Every cluster candidate goes through the same surface lookup, biome
 * check and ground check as the first crystal.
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

public class CosmicCrystalFeature extends Feature<NoneFeatureConfiguration> {

    /**
     * Both keys are built from fixed ids in the mod namespace and are compared by equality, so an
     * id that matches no registered dimension or biome makes every placement attempt return false.
     */
    private static final ResourceKey<Level> COSMIC_DIMENSION =
            ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ralnoto", "cosmic_dimension"));
    private static final ResourceKey<Biome> COSMIC_BIOME =
            ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("ralnoto", "cosmic_biome"));
    /**
     * Compared against a float draw, so about 35 of every 100 successful first crystals go on to
     * try a cluster.
     */
    private static final float CLUSTER_CHANCE = 0.35F;

    public CosmicCrystalFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        if (!isCosmicDimension(level)) {
            return false;
        }

        BlockPos crystalPos = findSurfaceCrystalPos(level, origin.m_123341_(), origin.m_123343_());
        // The biome is read at the surface position found, not at the origin, so a column whose
        // surface lies outside the cosmic biome is skipped even inside the right dimension.
        if (crystalPos == null || !level.m_204166_(crystalPos).m_203565_(COSMIC_BIOME)) {
            return false;
        }

        RandomSource random = context.m_225041_();
        // placed counts the crystals actually set; a cluster is only tried after the first crystal
        // landed, and the method reports success when at least one crystal was placed.
        int placed = placeCrystal(level, crystalPos) ? 1 : 0;
        if (placed > 0 && random.m_188501_() < CLUSTER_CHANCE) {
            placed += placeClusterCrystals(level, crystalPos, random);
        }
        return placed > 0;
    }

    private static int placeClusterCrystals(WorldGenLevel level, BlockPos center, RandomSource random) {
        int placed = 0;
        // Draws 1 to 3 extra attempts; each offset is -2..2 on both axes, so every candidate lies
        // in the 5x5 square around the centre, e.g. draws 0 and 4 give offset (-2, +2).
        int extraCrystals = 1 + random.m_188503_(3);
        for (int i = 0; i < extraCrystals; i++) {
            int xOffset = random.m_188503_(5) - 2;
            int zOffset = random.m_188503_(5) - 2;
            // A zero offset would land on the first crystal, so it is skipped; the attempt is
            // still used up, so fewer crystals than drawn can appear.
            if (xOffset == 0 && zOffset == 0) {
                continue;
            }

            BlockPos pos = findSurfaceCrystalPos(level, center.m_123341_() + xOffset, center.m_123343_() + zOffset);
            if (pos == null || !level.m_204166_(pos).m_203565_(COSMIC_BIOME)) {
                continue;
            }

            if (placeCrystal(level, pos)) {
                placed++;
            }
        }
        return placed;
    }

    private static BlockPos findSurfaceCrystalPos(WorldGenLevel level, int x, int z) {
        // The worldgen ocean-floor heightmap counts solid blocks only, so y is the spot just above
        // the topmost solid block of the column.
        int y = level.m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
        BlockPos pos = new BlockPos(x, y, z);
        return canPlaceCrystal(level, pos) ? pos : null;
    }

    private static boolean placeCrystal(WorldGenLevel level, BlockPos pos) {
        // The test repeats the one done during lookup, so placeCrystal never sets a block where
        // the placement test fails, whichever caller reaches it.
        if (!canPlaceCrystal(level, pos)) {
            return false;
        }
        level.m_7731_(pos, RalnotoModBlocks.COSMIC_CRYSTAL.get().m_49966_(), 3);
        return true;
    }

    private static boolean canPlaceCrystal(WorldGenLevel level, BlockPos pos) {
        // Both blocks are read from the live level, so crystals set earlier in the same call
        // already count as occupied or as non-ground for later candidates.
        return level.m_8055_(pos).m_60795_() && isValidGround(level.m_8055_(pos.m_7495_()));
    }

    private static boolean isValidGround(BlockState state) {
        // Cosmic stone, grass and dirt all count as ground here.
        return state.m_60713_(RalnotoModBlocks.COSMIC_STONE.get())
                || state.m_60713_(RalnotoModBlocks.COSMIC_GRASS.get())
                || state.m_60713_(RalnotoModBlocks.COSMIC_DIRT.get());
    }

    private static boolean isCosmicDimension(WorldGenLevel level) {
        ServerLevel serverLevel = level.m_6018_();
        return serverLevel != null && serverLevel.m_46472_().equals(COSMIC_DIMENSION);
    }
}
