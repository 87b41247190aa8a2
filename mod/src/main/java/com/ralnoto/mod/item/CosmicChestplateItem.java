/*
 * Chestplate that takes its armour material from COSMIC_MATERIAL in CosmicHelmetItem.
 */
package com.ralnoto.mod.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public abstract class CosmicChestplateItem extends ArmorItem {
	public CosmicChestplateItem(ArmorItem.Type type, Item.Properties properties) {
		super(CosmicHelmetItem.COSMIC_MATERIAL, type, properties);
	}

	/**
	 * The outer class is abstract, so this nested class is the one that gets instantiated, with
	 * its type fixed to CHESTPLATE.
	 */
	public static class Chestplate extends CosmicChestplateItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
		}
	}
}
