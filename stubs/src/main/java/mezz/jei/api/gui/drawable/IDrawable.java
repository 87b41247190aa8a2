package mezz.jei.api.gui.drawable;

import net.minecraft.client.gui.GuiGraphics;

/** Stand-in for JEI's IDrawable (not JEI's code). */
public interface IDrawable {
	int getWidth();

	int getHeight();

	void draw(GuiGraphics guiGraphics, int x, int y);
}
