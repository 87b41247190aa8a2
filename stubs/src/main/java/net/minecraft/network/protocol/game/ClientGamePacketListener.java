package net.minecraft.network.protocol.game;

/** Stand-in for the game's ClientGamePacketListener (not Minecraft's code). */
public interface ClientGamePacketListener {
}
