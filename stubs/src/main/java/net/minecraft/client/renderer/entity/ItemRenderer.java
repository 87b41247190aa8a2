package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

/** Stand-in for the game's ItemRenderer (not Minecraft's code). */
public class ItemRenderer {
	/**
	 * Ignores foil, so adds no glint.
	 */
	public static VertexConsumer m_115222_(MultiBufferSource buffers, RenderType type, boolean noEntity, boolean foil) {
		return buffers.m_6299_(type);
	}
}
