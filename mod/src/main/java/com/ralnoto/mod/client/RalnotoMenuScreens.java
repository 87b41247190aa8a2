/*
 * Client-only mod-bus listener that binds each of the three mod menu types to the screen class
 * that displays it.
 */
package com.ralnoto.mod.client;

import com.ralnoto.mod.init.RalnotoModMenus;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Subscribed on the MOD bus and only for Dist.CLIENT, so a dedicated server never registers these
 * screen bindings.
 */
@Mod.EventBusSubscriber(modid = "ralnoto", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RalnotoMenuScreens {
	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event) {
		// The screen bindings run on the main thread once client setup has reached this point.
		event.enqueueWork(() -> {
			// Every menu type the mod registers needs a matching binding here before a screen can
			// be shown for it.
			MenuScreens.m_96206_(
					RalnotoModMenus.ASTRO_WORKBENCH_CRAFTING.get(),
					(menu, inventory, title) -> new AstroWorkbenchCraftingScreen(menu, inventory, title)
			);
			MenuScreens.m_96206_(
					RalnotoModMenus.COSMIC_FURNACE.get(),
					(menu, inventory, title) -> new CosmicFurnaceScreen(menu, inventory, title)
			);
			MenuScreens.m_96206_(
					RalnotoModMenus.COSMIC_CHEST.get(),
					(menu, inventory, title) -> new CosmicChestScreen(menu, inventory, title)
			);
		});
	}
}
