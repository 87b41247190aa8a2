/*
 * A plain item with default properties and no behaviour of its own.
 */
package com.ralnoto.mod.item;

import net.minecraft.world.item.Item;

public class CosmicWheatItem extends Item {
	public CosmicWheatItem() {
		super(new Item.Properties());
	}
}
