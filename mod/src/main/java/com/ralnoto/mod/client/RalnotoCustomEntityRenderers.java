/*
 * Client-only MOD-bus listener that, when renderers are registered, binds the cosmic arrow entity
 * type to CosmicArrowRenderer and the cosmic chest block entity type to CosmicChestRenderer, each
 * built by constructor reference.
 */
package com.ralnoto.mod.client;

import com.ralnoto.mod.init.RalnotoModBlockEntities;
import com.ralnoto.mod.init.RalnotoModCustomEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RalnotoCustomEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(RalnotoModCustomEntities.COSMIC_ARROW.get(), CosmicArrowRenderer::new);
		event.registerBlockEntityRenderer(RalnotoModBlockEntities.COSMIC_CHEST.get(), CosmicChestRenderer::new);
	}
}
