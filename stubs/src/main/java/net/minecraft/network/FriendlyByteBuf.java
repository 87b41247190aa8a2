package net.minecraft.network;

/** Stand-in for the game's FriendlyByteBuf (not Minecraft's code): the mod's one message writes and reads nothing. */
public class FriendlyByteBuf {
}
