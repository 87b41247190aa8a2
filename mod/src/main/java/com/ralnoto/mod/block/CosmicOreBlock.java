package com.ralnoto.mod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The id "cosmic_ore" is what lets the vein miner treat it as ore.
 */
public class CosmicOreBlock extends Block {
    public CosmicOreBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60913_(3.0F, 3.0F)
                .m_60999_());
    }
}
