package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/** Stand-in for the game's Holder (not Minecraft's code): a value known by its key. */
public record Holder<T>(ResourceKey<T> key) {
	public boolean m_203565_(ResourceKey<T> other) {
		return key.equals(other);
	}
}
