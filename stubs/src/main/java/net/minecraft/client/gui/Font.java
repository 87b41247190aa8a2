package net.minecraft.client.gui;

/** Stand-in for the game's Font (not Minecraft's code): six pixels a character. */
public class Font {
	public int m_92895_(String text) {
		return text.length() * 6;
	}
}
