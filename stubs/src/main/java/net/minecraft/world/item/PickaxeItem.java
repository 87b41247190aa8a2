package net.minecraft.world.item;

/** Stand-in for the game's PickaxeItem (not Minecraft's code). */
public class PickaxeItem extends TieredItem {
	public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, properties);
	}
}
