package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/** Stand-in for the game's MutableComponent (not Minecraft's code). */
public class MutableComponent implements Component {
	private final String text;
	private final String key;

	MutableComponent(String text, String key) {
		this.text = text;
		this.key = key;
	}

	/**
	 * Ignores the format; the game applies it.
	 */
	public MutableComponent m_130940_(ChatFormatting format) {
		return this;
	}

	public String getKey() { return key; }

	@Override
	public String getString() {
		return text != null ? text : key;
	}

	@Override
	public String toString() {
		return getString();
	}
}
