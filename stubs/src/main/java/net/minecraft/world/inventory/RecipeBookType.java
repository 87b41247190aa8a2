package net.minecraft.world.inventory;

/** Stand-in for the game's RecipeBookType (not Minecraft's code). */
public enum RecipeBookType {
	FURNACE
}
