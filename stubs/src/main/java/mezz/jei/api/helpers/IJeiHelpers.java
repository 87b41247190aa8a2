package mezz.jei.api.helpers;

/** Stand-in for JEI's IJeiHelpers (not JEI's code). */
public interface IJeiHelpers {
	IGuiHelper getGuiHelper();
}
