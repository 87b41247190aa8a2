package net.minecraft.world.item;

/** Stand-in for the game's ItemDisplayContext (not Minecraft's code). */
public enum ItemDisplayContext {
	NONE, GUI
}
