/*
 * Leaf block with light level 2 that removes itself in m_213898_. On a tick whose draw is under
 * 0.2, it scans a 13-by-13-by-13 cube around itself for COSMIC_LOG, and if none is found it drops
 * its loot and is removed. The cheap random check runs first, so most ticks never walk the cube.
 */
package com.ralnoto.mod.block;

import com.ralnoto.mod.init.RalnotoModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CosmicLeavesBlock extends Block {
    /**
     * Half-width of the searched cube: 6 gives 13 positions per axis, 2197 in all.
     */
    private static final int LOG_SEARCH_RADIUS = 6;
    /**
     * Compared with m_188501_, so about one tick in five goes on to the log scan.
     */
    private static final float DECAY_CHANCE = 0.2F;

    public CosmicLeavesBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_154674_)
                .m_60913_(0.2F, 1.0F)
                .m_60953_(blockstate -> 2)
                .m_60977_()
                .m_60955_()
                .m_278166_(PushReaction.DESTROY)
                .m_60924_((bs, br, bp) -> false));
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Leaves with no cosmic log nearby occasionally decay, dropping their loot
        if (random.m_188501_() >= DECAY_CHANCE || hasNearbyCosmicLog(level, pos)) {
            return;
        }

        m_49950_(state, level, pos);
        level.m_7471_(pos, false);
    }

    private static boolean hasNearbyCosmicLog(ServerLevel level, BlockPos pos) {
        BlockPos min = pos.m_7918_(-LOG_SEARCH_RADIUS, -LOG_SEARCH_RADIUS, -LOG_SEARCH_RADIUS);
        BlockPos max = pos.m_7918_(LOG_SEARCH_RADIUS, LOG_SEARCH_RADIUS, LOG_SEARCH_RADIUS);

        // Walks every position of the cube, the leaf's own included, and stops at the first
        // COSMIC_LOG; a leaf with no log in range costs all 2197 lookups.
        for (BlockPos checkPos : BlockPos.m_121940_(min, max)) {
            if (level.m_8055_(checkPos).m_60713_(RalnotoModBlocks.COSMIC_LOG.get())) {
                return true;
            }
        }

        return false;
    }
}
