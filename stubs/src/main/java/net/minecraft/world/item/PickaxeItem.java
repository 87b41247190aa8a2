package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

/** Stand-in for the game's PickaxeItem (not Minecraft's code). */
public class PickaxeItem extends DiggerItem {
	public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, BlockTags.f_144282_, properties);
	}
}
