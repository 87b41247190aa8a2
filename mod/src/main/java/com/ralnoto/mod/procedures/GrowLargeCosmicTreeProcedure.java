/*
 * Grows the large cosmic tree from a 2x2 square of cosmic saplings. findSaplingSquareBase locates
 * the square's lowest-x, lowest-z corner, canGrow checks the four soil blocks under it and the
 * trunk space above, and grow builds a 2x2 trunk nine blocks high topped by six layers of leaves.
 * Every method works from that base corner, so callers must pass the value returned by
 * findSaplingSquareBase, as GrowCosmicTreeProcedure does.
 */
package com.ralnoto.mod.procedures;

import com.ralnoto.mod.block.CosmicLogBlock;
import com.ralnoto.mod.init.RalnotoModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class GrowLargeCosmicTreeProcedure {
    /**
     * The trunk spans heights 0 to 8, with the sapling layer at height 0.
     */
    private static final int TRUNK_HEIGHT = 9;

    // Finds the north-west corner of a 2x2 sapling square that contains the given sapling
    public static BlockPos findSaplingSquareBase(LevelReader level, BlockPos saplingPos) {
        // The four possible corners are tried in order (-1,-1), (-1,0), (0,-1), (0,0), and the
        // first full square wins; a sapling at (10,64,10) in a square covering x and z 9 to 10
        // returns (9,64,9).
        for (int x = -1; x <= 0; x++) {
            for (int z = -1; z <= 0; z++) {
                BlockPos base = saplingPos.m_7918_(x, 0, z);
                if (hasSaplingSquare(level, base)) {
                    return base;
                }
            }
        }
        return null;
    }

    public static boolean canGrow(LevelReader level, BlockPos base) {
        if (!hasSaplingSquare(level, base)) {
            return false;
        }

        for (int x = 0; x <= 1; x++) {
            for (int z = 0; z <= 1; z++) {
                if (!isCosmicSoil(level.m_8055_(base.m_7918_(x, -1, z)))) {
                    return false;
                }
            }
        }

        // Height 0 is skipped because the saplings are there and become trunk.
        for (int y = 1; y < TRUNK_HEIGHT; y++) {
            for (int x = 0; x <= 1; x++) {
                for (int z = 0; z <= 1; z++) {
                    if (!canReplace(level, base.m_7918_(x, y, z))) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    public static boolean grow(ServerLevel level, BlockPos base) {
        if (!canGrow(level, base)) {
            return false;
        }

        BlockState log = RalnotoModBlocks.COSMIC_LOG.get().m_49966_().m_61124_(CosmicLogBlock.AXIS, Direction.Axis.Y);
        BlockState leaves = RalnotoModBlocks.COSMIC_LEAVES.get().m_49966_();

        for (int y = 0; y < TRUNK_HEIGHT; y++) {
            for (int x = 0; x <= 1; x++) {
                for (int z = 0; z <= 1; z++) {
                    // Logs overwrite the four saplings at height 0.
                    level.m_7731_(base.m_7918_(x, y, z), log, 3);
                }
            }
        }

        // Radii from height 6 to 11 are 2, 3, 3, 3, 2, 1, with corners kept at heights 8 and 11,
        // so height 11 is a full 4x4 of 16 spots.
        placeLeafLayer(level, base, 6, 2, true, leaves);
        placeLeafLayer(level, base, 7, 3, true, leaves);
        placeLeafLayer(level, base, 8, 3, false, leaves);
        placeLeafLayer(level, base, 9, 3, true, leaves);
        placeLeafLayer(level, base, 10, 2, true, leaves);
        placeLeafLayer(level, base, 11, 1, false, leaves);
        return true;
    }

    private static boolean hasSaplingSquare(LevelReader level, BlockPos base) {
        for (int x = 0; x <= 1; x++) {
            for (int z = 0; z <= 1; z++) {
                if (!level.m_8055_(base.m_7918_(x, 0, z)).m_60713_(RalnotoModBlocks.COSMIC_SAPLING.get())) {
                    return false;
                }
            }
        }
        return true;
    }

    private static void placeLeafLayer(ServerLevel level, BlockPos base, int y, int radius, boolean trimCorners, BlockState leaves) {
        // The range runs from -radius to 1 + radius, which is 2 * radius + 2 wide, centred on the
        // two trunk columns.
        for (int x = -radius; x <= 1 + radius; x++) {
            for (int z = -radius; z <= 1 + radius; z++) {
                int edgeX = distanceFromTrunkColumn(x);
                int edgeZ = distanceFromTrunkColumn(z);
                if (Math.max(edgeX, edgeZ) > radius || (trimCorners && edgeX == radius && edgeZ == radius)) {
                    continue;
                }
                // Leaves landing on the trunk at heights 6 to 8 are skipped by the free-space
                // check in placeLeaf.
                placeLeaf(level, base.m_7918_(x, y, z), leaves);
            }
        }
    }

    // Distance along one axis from the two-block-wide trunk (offsets 0 and 1)
    private static int distanceFromTrunkColumn(int coordinate) {
        // Offsets 0 and 1 return 0, so -2 gives 2 and 3 gives 2.
        if (coordinate < 0) {
            return -coordinate;
        }
        if (coordinate > 1) {
            return coordinate - 1;
        }
        return 0;
    }

    private static void placeLeaf(ServerLevel level, BlockPos pos, BlockState leaves) {
        if (canReplace(level, pos)) {
            level.m_7731_(pos, leaves, 3);
        }
    }

    private static boolean canReplace(LevelReader level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        // Leaves are placed only where this test passes, so existing solid blocks are kept.
        return state.m_60795_() || state.m_247087_();
    }

    private static boolean isCosmicSoil(BlockState state) {
        return state.m_60713_(RalnotoModBlocks.COSMIC_GRASS.get()) || state.m_60713_(RalnotoModBlocks.COSMIC_DIRT.get());
    }
}
