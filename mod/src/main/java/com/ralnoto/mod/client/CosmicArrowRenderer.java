/*
 * Renders an arrow entity with the stock arrow renderer but always returns one fixed texture from
 * the ralnoto namespace, whatever the arrow's state.
 */
package com.ralnoto.mod.client;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class CosmicArrowRenderer<T extends AbstractArrow> extends ArrowRenderer<T> {
	private static final ResourceLocation TEXTURE =
			new ResourceLocation("ralnoto", "textures/entity/projectiles/cosmic_arrow.png");

	public CosmicArrowRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return TEXTURE;
	}
}
