/*
 * Defines a sword on CosmicPickaxeItem.COSMIC_TIER with an attack damage bonus of 3, an attack
 * speed modifier of -2.4 and epic rarity.
 */
package com.ralnoto.mod.item;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CosmicSwordItem extends SwordItem {
	public CosmicSwordItem() {
		super(CosmicPickaxeItem.COSMIC_TIER, 3, -2.4F, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
	}
}
