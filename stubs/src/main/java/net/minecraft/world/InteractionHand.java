package net.minecraft.world;

/** Stand-in for the game's InteractionHand (not Minecraft's code). */
public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
