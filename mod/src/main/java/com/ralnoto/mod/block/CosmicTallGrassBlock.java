/*
 * A thin, non-solid plant that counts only cosmic grass or cosmic dirt directly below as support.
 * Each neighbour update re-checks that support through m_7898_. When support is gone, m_7417_
 * swaps the block for the default state of Blocks.f_50016_ and, on a server level only, may drop
 * cosmic seeds. m_5940_ returns SHAPE, while m_5909_ returns a separate shape from
 * Shapes.m_83040_.
 */
package com.ralnoto.mod.block;

import com.ralnoto.mod.init.RalnotoModBlocks;
import com.ralnoto.mod.init.RalnotoModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CosmicTallGrassBlock extends Block {

    // chance to drop cosmic seeds when the block loses its support
    private static final float COSMIC_SEEDS_DROP_CHANCE = 0.25f;

    // thin centered hitbox
    private static final VoxelShape SHAPE = Block.m_49796_(7, 0, 7, 9, 8, 9);

    public CosmicTallGrassBlock() {
        // These property lambdas give the same answer for every state and argument: 1 from the
        // first, false from the second.
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56752_)
                .m_60966_()
                .m_60953_(blockstate -> 1)
                .m_60910_()
                .m_60924_((bs, br, bp) -> false));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {

        BlockState below = world.m_8055_(pos.m_7495_());

        // Only the block type below is compared, so any state of cosmic grass or cosmic dirt
        // counts as support and anything else fails.
        return below.m_60713_(RalnotoModBlocks.COSMIC_GRASS.get()) || below.m_60713_(RalnotoModBlocks.COSMIC_DIRT.get());
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor world, BlockPos pos, BlockPos neighborPos) {

        // This runs for a change in any direction, not just below, so a side update can also
        // remove unsupported grass.
        if (!state.m_60710_(world, pos)) {


            // The roll runs only when world is a ServerLevel. On any other LevelAccessor the grass
            // is still replaced, but nothing drops. With 0.25, a draw of 0.1 drops seeds and a
            // draw of 0.4 does not, so roughly one removal in four yields seeds.
            if (world instanceof ServerLevel serverLevel
                    && serverLevel.f_46441_.m_188501_() < COSMIC_SEEDS_DROP_CHANCE) {

                m_49840_(serverLevel, pos, new ItemStack(RalnotoModItems.COSMIC_SEEDS.get()));
            }

            return Blocks.f_50016_.m_49966_();
        }

        // Supported grass defers to the parent, so ordinary neighbour handling is unchanged.
        return super.m_7417_(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        // Returns true for every state and position.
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
}
