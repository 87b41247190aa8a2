/*
 * Small crystal that may only stand on cosmic stone, grass or dirt. Placement returns null when
 * that support check fails, and an update from below that breaks the check replaces the crystal
 * with the default state of Blocks.f_50016_. It has light level 7, returns SHAPE from m_5940_ and
 * an empty shape from m_5909_, and yields 0 to 2 experience.
 */
package com.ralnoto.mod.block;

import com.ralnoto.mod.init.RalnotoModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CosmicCrystalBlock extends Block {
    /**
     * Box from 4 to 12 on both horizontal axes and 0 to 14 high, in sixteenths of a block: a
     * centred column half a block wide.
     */
    private static final VoxelShape SHAPE = m_49796_(4.0, 0.0, 4.0, 12.0, 14.0, 12.0);

    public CosmicCrystalBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_154655_)
                .m_60913_(0.8F, 1.0F)
                .m_60953_(blockstate -> 7)
                .m_60999_()
                .m_60910_()
                .m_278166_(PushReaction.DESTROY)
                .m_60924_((bs, br, bp) -> false));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Placement is refused (null) when the block below cannot hold the crystal
        return m_7898_(this.m_49966_(), context.m_43725_(), context.m_8083_()) ? this.m_49966_() : null;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Only the block directly below is read; pos itself is never inspected, so this does not
        // test whether pos is free.
        BlockState below = level.m_8055_(pos.m_7495_());
        return below.m_60713_(RalnotoModBlocks.COSMIC_STONE.get())
                || below.m_60713_(RalnotoModBlocks.COSMIC_GRASS.get())
                || below.m_60713_(RalnotoModBlocks.COSMIC_DIRT.get());
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
            BlockPos pos, BlockPos neighborPos) {
        // Only updates arriving from below are checked; any other direction, or a still-valid
        // support, goes to the parent handling.
        return direction == Direction.DOWN && !m_7898_(state, level, pos)
                ? Blocks.f_50016_.m_49966_()
                : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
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
    public int getExpDrop(BlockState state, LevelReader level, RandomSource randomSource, BlockPos pos,
            int fortuneLevel, int silkTouchLevel) {
        // Uniform integer from 0 to 2 inclusive; the fortune and silk touch levels are ignored.
        return Mth.m_216287_(randomSource, 0, 2);
    }
}
