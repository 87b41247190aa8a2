/*
 * Hoe of the shared cosmic tier, with modifiers of -4 and 0.0 and epic rarity.
 */
package com.ralnoto.mod.item;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CosmicHoeItem extends HoeItem {
	public CosmicHoeItem() {
		super(CosmicPickaxeItem.COSMIC_TIER, -4, 0.0F, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
	}
}
