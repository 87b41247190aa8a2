/*
 * Flower block whose effect supplier and duration of 100 go to FlowerBlock, with the ground test
 * narrowed to the mod's own blocks.
 */
package com.ralnoto.mod.block;

import com.ralnoto.mod.init.RalnotoModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

/**
 * Grows only on cosmic grass or dirt, the ground CosmicFlowerFeature places it on.
 */
public class CosmicFlowerBlock extends FlowerBlock {
    /**
     * PushReaction.DESTROY makes a piston break the flower instead of moving it.
     */
    public CosmicFlowerBlock() {
        super(() -> MobEffects.f_19596_, 100,
                BlockBehaviour.Properties.m_284310_()
                        .m_284180_(MapColor.f_283915_)
                        .m_60918_(SoundType.f_56740_)
                        .m_60966_()
                        .m_60910_()
                        .m_278166_(PushReaction.DESTROY));
    }

    @Override
    public boolean m_6266_(BlockState groundState, BlockGetter worldIn, BlockPos pos) {
        // Any other ground, vanilla grass included, fails this test, so the flower can neither be
        // placed nor stay there.
        return groundState.m_60713_(RalnotoModBlocks.COSMIC_GRASS.get()) || groundState.m_60713_(RalnotoModBlocks.COSMIC_DIRT.get());
    }
}
