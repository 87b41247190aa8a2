/*
 * Boots that take their armour material from COSMIC_MATERIAL in CosmicHelmetItem.
 */
package com.ralnoto.mod.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public abstract class CosmicBootsItem extends ArmorItem {
	public CosmicBootsItem(ArmorItem.Type type, Item.Properties properties) {
		super(CosmicHelmetItem.COSMIC_MATERIAL, type, properties);
	}

	/**
	 * The abstract outer class accepts any armour type, and only this nested class fixes it to
	 * BOOTS.
	 */
	public static class Boots extends CosmicBootsItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
		}
	}
}
