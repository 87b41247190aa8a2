/*
 * Sapling that only stands on cosmic grass or dirt and becomes a tree through
 * GrowCosmicTreeProcedure. It grows by three routes. The first is m_213898_, which breaks the
 * sapling when its support is gone and otherwise grows on a 10% draw. The second is a click
 * holding Items.f_42499_ in m_6227_. The third is the BonemealableBlock hooks, where m_7370_
 * gates, CosmicSaplingBoneMealSuccessProcedure decides and m_214148_ grows. The first two routes
 * call canGrow themselves, while m_214148_ calls grow directly.
 */
package com.ralnoto.mod.block;

import com.ralnoto.mod.init.RalnotoModBlocks;
import com.ralnoto.mod.procedures.CosmicSaplingBoneMealSuccessProcedure;
import com.ralnoto.mod.procedures.GrowCosmicTreeProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CosmicSaplingBlock extends Block implements BonemealableBlock {
    /**
     * Box from 5 to 11 horizontally and 0 to 12 high, in sixteenths: a centred column 6/16 wide
     * and three quarters of a block tall.
     */
    private static final VoxelShape SHAPE = m_49796_(5, 0, 5, 11, 12, 11);
    /**
     * Probability of natural growth on each m_213898_ call, drawn only after the support check
     * passes.
     */
    private static final float NATURAL_GROW_CHANCE = 0.1F;

    public CosmicSaplingBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_154674_)
                .m_60966_()
                .m_60953_(blockstate -> 1)
                .m_60910_()
                .m_60977_()
                .m_278166_(PushReaction.DESTROY)
                .m_60924_((bs, br, bp) -> false));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Null refuses placement unless the block below is COSMIC_GRASS or COSMIC_DIRT; unlike
        // CosmicCrystalBlock, cosmic stone is not accepted.
        return m_7898_(this.m_49966_(), context.m_43725_(), context.m_8083_()) ? this.m_49966_() : null;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockState below = level.m_8055_(pos.m_7495_());
        return below.m_60713_(RalnotoModBlocks.COSMIC_GRASS.get())
                || below.m_60713_(RalnotoModBlocks.COSMIC_DIRT.get());
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
            InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = player.m_21120_(hand);
        // Any other held item returns PASS before any support or growth check runs.
        if (!stack.m_150930_(Items.f_42499_)) {
            return InteractionResult.PASS;
        }

        // Both checks run on client and server alike; only the server branch changes the world or
        // the stack.
        if (m_7898_(state, level, pos) && GrowCosmicTreeProcedure.canGrow(level, pos)) {
            if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {
                // Bone meal is only consumed when it took effect and the player is not in creative mode
                if (GrowCosmicTreeProcedure.applyBonemeal(serverLevel, pos) && !player.m_150110_().f_35937_) {
                    stack.m_41774_(1);
                }
            }
            // m_19078_ is given f_46443_, so the client and server return different success
            // results for the same click.
            return InteractionResult.m_19078_(level.f_46443_);
        }

        // Reached when the item matches but support or canGrow fails; the stack is left untouched.
        return InteractionResult.PASS;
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
        // Without support the sapling is broken with drops (second argument true), and the return
        // skips the growth roll for that tick.
        if (!m_7898_(state, level, pos)) {
            level.m_46961_(pos, true);
            return;
        }

        // Draw first, canGrow second, so about 90% of ticks short-circuit before the growth check.
        if (random.m_188501_() < NATURAL_GROW_CHANCE && GrowCosmicTreeProcedure.canGrow(level, pos)) {
            GrowCosmicTreeProcedure.grow(level, pos);
        }
    }

    @Override
    public boolean m_7370_(LevelReader worldIn, BlockPos pos, BlockState blockstate, boolean clientSide) {
        // Same gate as the click route in m_6227_; the clientSide argument is not used.
        return m_7898_(blockstate, worldIn, pos) && GrowCosmicTreeProcedure.canGrow(worldIn, pos);
    }

    @Override
    public boolean m_214167_(Level world, RandomSource random, BlockPos pos, BlockState blockstate) {
        // Success is decided wholly by the procedure; the block state argument is not passed on.
        return CosmicSaplingBoneMealSuccessProcedure.execute(world, pos, random);
    }

    @Override
    public void m_214148_(ServerLevel world, RandomSource random, BlockPos pos, BlockState blockstate) {
        // Calls grow with no canGrow check of its own, unlike the m_213898_ route.
        GrowCosmicTreeProcedure.grow(world, pos);
    }
}
