/*
 * Plain cube block with the strength pair 3.0 and 10.0 and the m_60999_ flag, but no sound type
 * set.
 */
package com.ralnoto.mod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CosmicStoneBlock extends Block {
    public CosmicStoneBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60913_(3.0F, 10.0F)
                .m_60999_());
    }
}
