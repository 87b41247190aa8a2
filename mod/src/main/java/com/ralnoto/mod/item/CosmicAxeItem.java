/*
 * Axe of the shared cosmic tier, with fixed modifiers of 5 and -3 and epic rarity.
 */
package com.ralnoto.mod.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CosmicAxeItem extends AxeItem {
	public CosmicAxeItem() {
		super(CosmicPickaxeItem.COSMIC_TIER, 5.0F, -3.0F, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
	}
}
