package net.minecraft.world.level.block;

/** Stand-in for the game's Rotation (not Minecraft's code). */
public enum Rotation {
	NONE
}
