/*
 * A plain block with no overrides, built from properties that set SoundType.f_56752_ and 0.5
 * through m_60978_.
 */
package com.ralnoto.mod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CosmicWheatBlockBlock extends Block {
	public CosmicWheatBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56752_).m_60978_(0.5f));
	}
}
