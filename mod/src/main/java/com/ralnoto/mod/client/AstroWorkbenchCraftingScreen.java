/*
 * Client screen for the workbench menu that draws the vanilla crafting table image behind the
 * slots and items rendered by the base container screen.
 */
package com.ralnoto.mod.client;

import com.ralnoto.mod.world.inventory.AstroWorkbenchCraftingMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The menu puts its grid, result and inventory slots where the crafting table texture has them, so that texture is the
 * background.
 */
@OnlyIn(Dist.CLIENT)
public class AstroWorkbenchCraftingScreen extends AbstractContainerScreen<AstroWorkbenchCraftingMenu> {
	/**
	 * No namespace is given, so this resolves to the vanilla minecraft namespace.
	 */
	private static final ResourceLocation TEXTURE =
			new ResourceLocation("textures/gui/container/crafting_table.png");

	public AstroWorkbenchCraftingScreen(AstroWorkbenchCraftingMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}

	/**
	 * The order matters: the first call draws before anything of the base screen, and the last,
	 * which is given the mouse position, draws over it.
	 */
	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		this.m_280273_(graphics);
		super.m_88315_(graphics, mouseX, mouseY, partialTick);
		this.m_280072_(graphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
		// Copies a region that starts at the texture's 0,0 and is sized f_97726_ by f_97727_ to
		// the point f_97735_, f_97736_. The image must therefore begin at the texture's top-left.
		graphics.m_280218_(TEXTURE, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
	}
}
