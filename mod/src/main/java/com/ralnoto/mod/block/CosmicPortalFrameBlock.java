/*
 * Plain cube block with light level 8 in every state, a very high strength pair of 50.0 and
 * 1200.0, and the m_60999_ flag; nothing is overridden.
 */
package com.ralnoto.mod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CosmicPortalFrameBlock extends Block {
    public CosmicPortalFrameBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56743_)
                .m_60913_(50.0F, 1200.0F)
                .m_60953_(blockstate -> 8)
                .m_60999_());
    }
}
