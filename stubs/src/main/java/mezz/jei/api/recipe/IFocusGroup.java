package mezz.jei.api.recipe;

/** Stand-in for JEI's IFocusGroup (not JEI's code). */
public interface IFocusGroup {
}
