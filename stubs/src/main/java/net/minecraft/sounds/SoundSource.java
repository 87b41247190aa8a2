package net.minecraft.sounds;

/** Stand-in for the game's SoundSource (not Minecraft's code). */
public enum SoundSource {
	BLOCKS, PLAYERS
}
