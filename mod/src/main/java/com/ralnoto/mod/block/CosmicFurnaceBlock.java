/*
 * Concrete furnace on AstroCosmicFurnaceBlock with the strength pair 4.0 and 20.0; its light level
 * follows the inherited f_48684_ flag, 13 while true and 0 otherwise.
 */
package com.ralnoto.mod.block;

import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CosmicFurnaceBlock extends AstroCosmicFurnaceBlock {
    public CosmicFurnaceBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56743_)
                .m_60913_(4.0F, 20.0F)
                .m_60953_(state -> state.m_61143_(AbstractFurnaceBlock.f_48684_) ? 13 : 0)
                .m_60999_());
    }
}
