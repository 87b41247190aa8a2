package mezz.jei.api.gui.builder;

import net.minecraft.world.item.ItemStack;

/** Stand-in for JEI's IRecipeSlotBuilder (not JEI's code). */
public interface IRecipeSlotBuilder {
	IRecipeSlotBuilder setStandardSlotBackground();

	IRecipeSlotBuilder setOutputSlotBackground();

	IRecipeSlotBuilder addItemStack(ItemStack stack);
}
