package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

/** Stand-in for the game's HoeItem (not Minecraft's code). */
public class HoeItem extends DiggerItem {
	public HoeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, BlockTags.f_144281_, properties);
	}
}
