package net.minecraft.world.level.block;

/** Stand-in for the game's Mirror (not Minecraft's code). */
public enum Mirror {
	NONE
}
