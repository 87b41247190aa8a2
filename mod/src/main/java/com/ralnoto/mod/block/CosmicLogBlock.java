/*
 * Log block that uses the vanilla pillar rotation, so it can lie along any of the three axes.
 */
package com.ralnoto.mod.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * Pillar log; tree growth and the tree feature set AXIS to Y.
 */
public class CosmicLogBlock extends RotatedPillarBlock {
    /**
     * Re-exposes the inherited axis property so other code can set it through this class without
     * naming RotatedPillarBlock.
     */
    public static final EnumProperty<Direction.Axis> AXIS = RotatedPillarBlock.f_55923_;

    public CosmicLogBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56736_)
                .m_60978_(2.0F));
    }
}
