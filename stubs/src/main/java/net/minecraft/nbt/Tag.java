package net.minecraft.nbt;

/** Stand-in for the game's Tag (not Minecraft's code). */
public interface Tag {
	Tag copy();
}
