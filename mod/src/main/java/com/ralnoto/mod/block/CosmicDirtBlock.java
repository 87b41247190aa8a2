/*
 * Plain cube block with one sound type and the strength pair 0.6 and 2.0; no behaviour is
 * overridden.
 */
package com.ralnoto.mod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CosmicDirtBlock extends Block {
    public CosmicDirtBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56752_)
                .m_60913_(0.6F, 2.0F));
    }
}
