package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for the game's DiggerItem (not Minecraft's code): a tool that is correct for the blocks of its mineable tag. */
public class DiggerItem extends TieredItem {
	private final TagKey<Block> blocks;

	public DiggerItem(Tier tier, TagKey<Block> blocks, Item.Properties properties) {
		super(tier, properties);
		this.blocks = blocks;
	}

	@Override
	public boolean m_8096_(BlockState state) {
		return state.m_204336_(blocks);
	}
}
