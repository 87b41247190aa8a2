/*
 * Adds the cosmic key to the astro craft creative tab when the mod event bus builds tab contents.
 */
package com.ralnoto.mod.init;

import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ralnoto", bus = Mod.EventBusSubscriber.Bus.MOD)
public class RalnotoModCreativeTabItems {
	@SubscribeEvent
	public static void addCustomItems(BuildCreativeModeTabContentsEvent event) {
		// The event fires once per tab, so this key check keeps the item out of every other tab.
		if(event.getTabKey().equals(RalnotoModTabs.ASTRO_CRAFT_TAB.getKey())) {
			event.m_246326_(RalnotoModItems.COSMIC_KEY.get());
		}
	}
}
