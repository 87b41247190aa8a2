package net.minecraft.stats;

/** Stand-in for the game's Stat (not Minecraft's code). */
public record Stat<T>(T value) {
}
