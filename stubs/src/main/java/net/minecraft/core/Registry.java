package net.minecraft.core;

/** Stand-in for the game's Registry (not Minecraft's code): only a type for registry keys. */
public interface Registry<T> {
}
