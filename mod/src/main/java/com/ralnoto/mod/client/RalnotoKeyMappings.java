package com.ralnoto.mod.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.ralnoto.mod.RalnotoMod;
import com.ralnoto.mod.network.ToggleAstroToolModeMessage;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ralnoto", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RalnotoKeyMappings {
	/**
	 * Translation key for the group these bindings appear under in the controls menu.
	 */
	public static final String CATEGORY = "key.categories.ralnoto";
	/**
	 * Kept in a static field so other client code can poll it; it only takes effect after the
	 * registration below.
	 */
	public static final KeyMapping TOGGLE_ASTRO_TOOL_MODE = new KeyMapping(
			"key.ralnoto.toggle_astro_tool_mode",
			InputConstants.Type.KEYSYM,
			86, // GLFW key code for V
			CATEGORY
	);

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(TOGGLE_ASTRO_TOOL_MODE);
	}

	/**
	 * On the Forge bus, where client ticks fire: each press of the key asks the server to toggle the held tool's mode.
	 */
	@Mod.EventBusSubscriber(modid = "ralnoto", value = Dist.CLIENT)
	public static class ToolModeKeyHandler {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			while (event.phase == TickEvent.Phase.END && TOGGLE_ASTRO_TOOL_MODE.m_90859_()) {
				RalnotoMod.PACKET_HANDLER.sendToServer(new ToggleAstroToolModeMessage());
			}
		}
	}
}
