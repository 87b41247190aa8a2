/*
 * Leggings that take their armour material from COSMIC_MATERIAL in CosmicHelmetItem.
 */
package com.ralnoto.mod.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public abstract class CosmicLeggingsItem extends ArmorItem {
	public CosmicLeggingsItem(ArmorItem.Type type, Item.Properties properties) {
		super(CosmicHelmetItem.COSMIC_MATERIAL, type, properties);
	}

	/**
	 * The outer class is abstract, and this nested class fixes the type to LEGGINGS.
	 */
	public static class Leggings extends CosmicLeggingsItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
		}
	}
}
