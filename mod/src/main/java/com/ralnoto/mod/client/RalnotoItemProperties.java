/*
 * On client setup, registers three model properties for the cosmic bow and shield; enqueueWork
 * defers the registration to the main thread instead of running it during parallel setup.
 */
package com.ralnoto.mod.client;

import com.ralnoto.mod.init.RalnotoModItems;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "ralnoto", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RalnotoItemProperties {
	@SubscribeEvent
	public static void registerItemProperties(FMLClientSetupEvent event) {
		event.enqueueWork(() -> {
			ItemProperties.register(
					RalnotoModItems.COSMIC_BOW.get(),
					new ResourceLocation("pull"),
					(itemstack, level, entity, seed) -> {
						if (entity == null) {
							return 0.0F;
						}
						// The stack comparison is by reference; with m_41779_ at 72000 and
						// m_21212_ at 71990, pull is 10 / 20 = 0.5.
						return entity.m_21211_() != itemstack
								? 0.0F
								: (itemstack.m_41779_() - entity.m_21212_()) / 20.0F;
					}
			);

			ItemProperties.register(
					RalnotoModItems.COSMIC_BOW.get(),
					new ResourceLocation("pulling"),
					(itemstack, level, entity, seed) ->
							entity != null
									&& entity.m_6117_()
									&& entity.m_21211_() == itemstack
									? 1.0F
									: 0.0F
			);

			// Same test as pulling: 1.0 only when an entity exists, m_6117_ is true and m_21211_
			// is this very stack.
			ItemProperties.register(
					RalnotoModItems.COSMIC_SHIELD.get(),
					new ResourceLocation("blocking"),
					(itemstack, level, entity, seed) ->
							entity != null
									&& entity.m_6117_()
									&& entity.m_21211_() == itemstack
									? 1.0F
									: 0.0F
			);
		});
	}
}
