/*
 * Plain cube block with one sound type and the strength pair 2.0 and 5.0; nothing is overridden.
 */
package com.ralnoto.mod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CosmicPlanksBlock extends Block {
    public CosmicPlanksBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56736_)
                .m_60913_(2.0F, 5.0F));
    }
}
