package com.ralnoto.mod.item;

import net.minecraft.world.item.Item;

/**
 * Planting on farmland belongs to CosmicSeedsPlantingHandler.
 */
public class CosmicSeedsItem extends Item {
	public CosmicSeedsItem() {
		super(new Item.Properties());
	}
}
