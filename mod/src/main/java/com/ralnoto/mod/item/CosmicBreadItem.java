/*
 * Plain food item whose FoodProperties take the values 7 and 0.8, with no rarity set.
 */
package com.ralnoto.mod.item;

import net.minecraft.world.item.FoodProperties;
import net.minecraft.world.item.Item;

public class CosmicBreadItem extends Item {
	public CosmicBreadItem() {
		super(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(7).m_38758_(0.8F).m_38767_()));
	}
}
