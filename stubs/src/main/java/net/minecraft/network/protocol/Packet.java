package net.minecraft.network.protocol;

/** Stand-in for the game's Packet (not Minecraft's code). */
public interface Packet<T> {
}
