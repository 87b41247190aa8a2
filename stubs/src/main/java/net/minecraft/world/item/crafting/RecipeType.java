package net.minecraft.world.item.crafting;

/** Stand-in for the game's RecipeType (not Minecraft's code). */
public record RecipeType<T>(String name) {
	public static final RecipeType<Object> f_44108_ = new RecipeType<>("smelting");
}
