package net.minecraft.world.item;

/** Stand-in for the game's HoeItem (not Minecraft's code). */
public class HoeItem extends TieredItem {
	public HoeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, properties);
	}
}
