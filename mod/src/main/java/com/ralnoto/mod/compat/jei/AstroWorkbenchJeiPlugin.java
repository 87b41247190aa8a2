/*
 * Hooks the astro workbench into JEI, which finds this class through @JeiPlugin and calls its
 * register methods. The shared recipe type ties together three things: the category, the recipes
 * taken from AstroWorkbenchRecipeDefinition.getRecipes(), and the workbench item shown as their
 * catalyst.
 */
package com.ralnoto.mod.compat.jei;

import com.ralnoto.mod.init.RalnotoModBlocks;
import com.ralnoto.mod.init.RalnotoModItems;
import com.ralnoto.mod.world.inventory.AstroWorkbenchRecipeDefinition;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;

@JeiPlugin
public class AstroWorkbenchJeiPlugin implements IModPlugin {
    /**
     * Category and recipe registration both use this one instance. Its id ralnoto:astro_workbench
     * and its class must stay matched, or recipes will find no category to show them.
     */
    public static final RecipeType<AstroWorkbenchRecipeDefinition> ASTRO_WORKBENCH_RECIPE_TYPE = RecipeType.create(
            "ralnoto",
            "astro_workbench",
            AstroWorkbenchRecipeDefinition.class);

    private static final ResourceLocation PLUGIN_UID = new ResourceLocation("ralnoto", "astro_workbench_jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return PLUGIN_UID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new AstroWorkbenchJeiCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        registration.addRecipes(ASTRO_WORKBENCH_RECIPE_TYPE, AstroWorkbenchRecipeDefinition.getRecipes());
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        registration.addRecipeCatalysts(ASTRO_WORKBENCH_RECIPE_TYPE, RalnotoModItems.ASTRO_WORKBENCH.get());
        // Lists the cosmic furnace block as a catalyst for JEI's vanilla smelting category rather
        // than for the workbench type.
        registration.addRecipeCatalysts(RecipeTypes.SMELTING, RalnotoModBlocks.COSMIC_FURNACE.get());
    }
}
