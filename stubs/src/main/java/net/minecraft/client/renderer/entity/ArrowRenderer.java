package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.projectile.AbstractArrow;

/** Stand-in for the game's ArrowRenderer (not Minecraft's code). */
public abstract class ArrowRenderer<T extends AbstractArrow> extends EntityRenderer<T> {
	protected ArrowRenderer(EntityRendererProvider.Context context) {
		super(context);
	}
}
