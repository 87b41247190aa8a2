package net.minecraft.world.item;

/** Stand-in for the game's TooltipFlag (not Minecraft's code). */
public enum TooltipFlag {
	NORMAL, ADVANCED
}
