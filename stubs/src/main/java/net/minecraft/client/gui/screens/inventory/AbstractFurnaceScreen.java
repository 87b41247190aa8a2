/*
 * The flame is drawn whole whenever fuel is burning and the progress arrow is never drawn; the
 * game scales both by progress.
 */
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.recipebook.SmeltingRecipeBookComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractFurnaceMenu;

/** Stand-in for the game's AbstractFurnaceScreen (not Minecraft's code): draws its texture and the lit flame. */
public abstract class AbstractFurnaceScreen<T extends AbstractFurnaceMenu> extends AbstractContainerScreen<T> {
	private final ResourceLocation texture;

	protected AbstractFurnaceScreen(T menu, SmeltingRecipeBookComponent recipeBook, Inventory inventory, Component title, ResourceLocation texture) {
		super(menu, inventory, title);
		this.texture = texture;
	}

	@Override
	protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
		graphics.m_280218_(texture, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
		if (f_97732_.getBurnTime() > 0)
			graphics.m_280218_(texture, f_97735_ + 56, f_97736_ + 36, 176, 0, 14, 14);
	}
}
