package mezz.jei.api.gui.ingredient;

/** Stand-in for JEI's IRecipeSlotsView (not JEI's code). */
public interface IRecipeSlotsView {
}
