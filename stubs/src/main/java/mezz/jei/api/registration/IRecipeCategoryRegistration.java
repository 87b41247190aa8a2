package mezz.jei.api.registration;

import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.category.IRecipeCategory;

/** Stand-in for JEI's IRecipeCategoryRegistration (not JEI's code). */
public interface IRecipeCategoryRegistration {
	void addRecipeCategories(IRecipeCategory<?>... categories);

	IJeiHelpers getJeiHelpers();
}
