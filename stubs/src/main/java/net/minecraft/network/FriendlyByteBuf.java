package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

/** Stand-in for the game's FriendlyByteBuf (not Minecraft's code): a queue of written values. */
public class FriendlyByteBuf {
	private final Deque<Object> values = new ArrayDeque<>();

	public int readableBytes() {
		return values.size();
	}
}
