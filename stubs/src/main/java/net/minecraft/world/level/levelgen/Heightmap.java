package net.minecraft.world.level.levelgen;

/** Stand-in for the game's Heightmap (not Minecraft's code). */
public class Heightmap {
	public enum Types {
		WORLD_SURFACE_WG, OCEAN_FLOOR_WG, MOTION_BLOCKING
	}
}
