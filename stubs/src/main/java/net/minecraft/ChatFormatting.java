package net.minecraft;

/** Stand-in for the game's ChatFormatting (not Minecraft's code). */
public enum ChatFormatting {
	GRAY, LIGHT_PURPLE
}
