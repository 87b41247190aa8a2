package net.minecraft.world.level.biome;

/** Stand-in for the game's Biome (not Minecraft's code): only a type for biome keys. */
public final class Biome {
}
