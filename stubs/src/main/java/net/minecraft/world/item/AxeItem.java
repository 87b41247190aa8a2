package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

/** Stand-in for the game's AxeItem (not Minecraft's code). */
public class AxeItem extends DiggerItem {
	public AxeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, BlockTags.f_144280_, properties);
	}
}
