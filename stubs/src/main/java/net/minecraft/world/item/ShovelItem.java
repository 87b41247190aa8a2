package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

/** Stand-in for the game's ShovelItem (not Minecraft's code). */
public class ShovelItem extends DiggerItem {
	public ShovelItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, BlockTags.f_144283_, properties);
	}
}
