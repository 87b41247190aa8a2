/*
 * Lays out astro workbench recipes in JEI on a blank 120 by 58 canvas. setRecipe places a 3x3 grid
 * of input slots on the left and one output slot on the right, and draw paints JEI's standard
 * arrow between them. The category is tied to its recipes only through the recipe type it returns,
 * which the plugin also uses when registering recipes. Its icon is a stack of the workbench item.
 */
package com.ralnoto.mod.compat.jei;

import com.ralnoto.mod.init.RalnotoModItems;
import com.ralnoto.mod.world.inventory.AstroWorkbenchRecipeDefinition;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class AstroWorkbenchJeiCategory implements IRecipeCategory<AstroWorkbenchRecipeDefinition> {
    private final IDrawable background;
    private final IDrawable icon;
    private final IDrawable arrow;

    public AstroWorkbenchJeiCategory(IGuiHelper guiHelper) {
        this.background = guiHelper.createBlankDrawable(120, 58);
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(RalnotoModItems.ASTRO_WORKBENCH.get()));
        this.arrow = guiHelper.getRecipeArrow();
    }

    @Override
    public RecipeType<AstroWorkbenchRecipeDefinition> getRecipeType() {
        return AstroWorkbenchJeiPlugin.ASTRO_WORKBENCH_RECIPE_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("block.ralnoto.astro_workbench");
    }

    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, AstroWorkbenchRecipeDefinition recipe, IFocusGroup focuses) {
        // 3x3 input grid, slots indexed row by row
        for (int row = 0; row < AstroWorkbenchRecipeDefinition.HEIGHT; row++) {
            for (int col = 0; col < AstroWorkbenchRecipeDefinition.WIDTH; col++) {
                // The flat index runs across each row first, so col 2, row 1 reads index 2 + 1*3 =
                // 5.
                ItemStack ingredient = recipe.getDisplayIngredient(col + row * AstroWorkbenchRecipeDefinition.WIDTH);
                // Slots sit on an 18-pixel pitch with a 1-pixel margin, so col 2, row 2 lands at
                // (37, 37).
                IRecipeSlotBuilder slot = builder.addInputSlot(1 + col * 18, 1 + row * 18).setStandardSlotBackground();
                // A slot is added even when m_41619_ reports true; only the stack is skipped,
                // which keeps all nine grid positions drawn.
                if (!ingredient.m_41619_()) {
                    slot.addItemStack(ingredient);
                }
            }
        }

        // y = 19 lines the output up with the middle input row, the same height at which draw
        // places the arrow at x = 64.
        builder.addOutputSlot(96, 19).setOutputSlotBackground().addItemStack(recipe.getResult());
    }

    @Override
    public void draw(AstroWorkbenchRecipeDefinition recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        this.arrow.draw(guiGraphics, 64, 19);
    }
}
