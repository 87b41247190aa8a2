package com.ralnoto.mod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Properties only; the right click that opens the crafting menu belongs to AstroWorkbenchOpenProcedure.
 */
public class AstroWorkbenchBlock extends Block {
    public AstroWorkbenchBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56743_)
                .m_60913_(3.0F, 6.0F)
                .m_60999_());
    }
}
