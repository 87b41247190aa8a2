package mezz.jei.api.gui.builder;

/** Stand-in for JEI's IRecipeLayoutBuilder (not JEI's code). */
public interface IRecipeLayoutBuilder {
	IRecipeSlotBuilder addInputSlot(int x, int y);

	IRecipeSlotBuilder addOutputSlot(int x, int y);
}
