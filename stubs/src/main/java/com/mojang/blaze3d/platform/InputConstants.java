package com.mojang.blaze3d.platform;

/** Stand-in for the game's InputConstants (not Minecraft's code). */
public class InputConstants {
	public enum Type {
		KEYSYM, MOUSE
	}
}
