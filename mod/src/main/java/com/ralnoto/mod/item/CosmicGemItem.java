package com.ralnoto.mod.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Crafting material and repair item of the cosmic tools and armour; the cosmic furnace also burns it.
 */
public class CosmicGemItem extends Item {
	public CosmicGemItem() {
		super(new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
	}
}
