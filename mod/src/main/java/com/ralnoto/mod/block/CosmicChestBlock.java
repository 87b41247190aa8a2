/*
 * Supplies AstroCosmicChestBlock with a fixed property chain (a sound type, the value pair 3.0 and
 * 15.0, and two flag calls); all behaviour comes from the parent.
 */
package com.ralnoto.mod.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CosmicChestBlock extends AstroCosmicChestBlock {
    public CosmicChestBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56743_)
                .m_60913_(3.0F, 15.0F)
                .m_60999_()
                .m_60955_());
    }
}
