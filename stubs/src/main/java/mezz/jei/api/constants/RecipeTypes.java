package mezz.jei.api.constants;

import mezz.jei.api.recipe.RecipeType;

/** Stand-in for JEI's RecipeTypes (not JEI's code): the built-in smelting category. */
public class RecipeTypes {
	public static final RecipeType<Object> SMELTING = RecipeType.create("minecraft", "smelting", Object.class);
}
