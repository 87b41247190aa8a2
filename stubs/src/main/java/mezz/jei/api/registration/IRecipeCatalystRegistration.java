package mezz.jei.api.registration;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.world.level.ItemLike;

/** Stand-in for JEI's IRecipeCatalystRegistration (not JEI's code). */
public interface IRecipeCatalystRegistration {
	void addRecipeCatalysts(RecipeType<?> recipeType, ItemLike... catalysts);
}
