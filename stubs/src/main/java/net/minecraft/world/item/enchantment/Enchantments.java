package net.minecraft.world.item.enchantment;

/** Stand-in for the game's Enchantments (not Minecraft's code): the bow enchantments the mod reads. */
public class Enchantments {
	public static final Enchantment f_44988_ = new Enchantment("minecraft:power");
	public static final Enchantment f_44989_ = new Enchantment("minecraft:punch");
	public static final Enchantment f_44990_ = new Enchantment("minecraft:flame");
}
