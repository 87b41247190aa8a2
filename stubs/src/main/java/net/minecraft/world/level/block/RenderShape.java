package net.minecraft.world.level.block;

/** Stand-in for the game's RenderShape (not Minecraft's code). */
public enum RenderShape {
	MODEL, ENTITYBLOCK_ANIMATED
}
