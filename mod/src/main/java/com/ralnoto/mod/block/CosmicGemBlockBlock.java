/*
 * Plain storage block with no behaviour beyond its properties.
 */
package com.ralnoto.mod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The block of nine cosmic gems.
 */
public class CosmicGemBlockBlock extends Block {
    /**
     * Uses the same sound type and second strength value as the workbench, but a first value of 5
     * instead of 3.
     */
    public CosmicGemBlockBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56743_)
                .m_60913_(5.0F, 6.0F)
                .m_60999_());
    }
}
