/*
 * Last wheat stage, built as a flower block whose only accepted ground is Blocks.f_50093_, with a
 * survival check that reads the block directly below.
 */
package com.ralnoto.mod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

/**
 * Stage 5, the last of the cosmic wheat chain: it has no random tick and takes no bone meal, so it grows no further.
 */
public class CosmicWheatStage5Block extends FlowerBlock {

    public CosmicWheatStage5Block() {
        super(() -> MobEffects.f_19596_, 100,
                BlockBehaviour.Properties.m_284310_()
                        .m_284180_(MapColor.f_283915_)
                        .m_60918_(SoundType.f_56740_)
                        .m_60966_()
                        .m_60910_()
                        .m_278166_(PushReaction.DESTROY));
    }

    public boolean m_6266_(BlockState groundState,
                           BlockGetter worldIn,
                           BlockPos pos) {
        // Unlike CosmicFlowerBlock, this block accepts neither cosmic grass nor cosmic dirt as
        // ground.
        return groundState.m_60713_(Blocks.f_50093_);
    }

    @Override
    public boolean m_7898_(BlockState blockstate,
                           LevelReader worldIn,
                           BlockPos pos) {
        // Uses the position below, so both the state and the position handed to the ground test
        // describe the ground block rather than the wheat itself.
        BlockPos blockpos = pos.m_7495_();
        BlockState groundState = worldIn.m_8055_(blockpos);
        return m_6266_(groundState, worldIn, blockpos);
    }
}
