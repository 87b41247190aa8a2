/*
 * Defines a shovel on CosmicPickaxeItem.COSMIC_TIER with an attack damage bonus of 1.5, an attack
 * speed modifier of -3.0 and epic rarity.
 */
package com.ralnoto.mod.item;

import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CosmicShovelItem extends ShovelItem {
	public CosmicShovelItem() {
		super(CosmicPickaxeItem.COSMIC_TIER, 1.5F, -3.0F, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
	}
}
