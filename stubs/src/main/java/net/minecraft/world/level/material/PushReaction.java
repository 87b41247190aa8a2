package net.minecraft.world.level.material;

/** Stand-in for the game's PushReaction (not Minecraft's code). */
public enum PushReaction {
	NORMAL, DESTROY
}
