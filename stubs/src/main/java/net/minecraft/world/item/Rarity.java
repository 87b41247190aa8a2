package net.minecraft.world.item;

/** Stand-in for the game's Rarity (not Minecraft's code). */
public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
