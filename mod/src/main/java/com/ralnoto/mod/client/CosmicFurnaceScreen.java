/*
 * Client-only furnace screen that reuses the vanilla furnace texture. It builds a fresh smelting
 * recipe book for each screen and picks its title by client language in place of the title
 * argument.
 */
package com.ralnoto.mod.client;

import com.ralnoto.mod.world.inventory.CosmicFurnaceMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractFurnaceScreen;
import net.minecraft.client.gui.screens.recipebook.SmeltingRecipeBookComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CosmicFurnaceScreen extends AbstractFurnaceScreen<CosmicFurnaceMenu> {
	private static final ResourceLocation TEXTURE =
			new ResourceLocation("textures/gui/container/furnace.png");

	public CosmicFurnaceScreen(CosmicFurnaceMenu menu, Inventory inventory, Component title) {
		super(menu, new SmeltingRecipeBookComponent(), inventory, getDisplayTitle(), TEXTURE);
	}

	private static Component getDisplayTitle() {
		String language = Minecraft.m_91087_().m_91102_().m_264236_();
		// A language code starting with fr_ in any case, such as fr_ca, gives the French title;
		// null or any other code gives English.
		return Component.m_237113_(language != null && language.toLowerCase().startsWith("fr_") ? "Four cosmique" : "Cosmic Furnace");
	}
}
