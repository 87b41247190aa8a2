package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for the game's ModelLayers (not Minecraft's code). */
public class ModelLayers {
	public static final ModelLayerLocation f_171179_ = new ModelLayerLocation(new ResourceLocation("shield"), "main");
}
