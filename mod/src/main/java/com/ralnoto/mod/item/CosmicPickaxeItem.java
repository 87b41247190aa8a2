/*
 * Pickaxe class and home of COSMIC_TIER, the Tier whose fixed values every cosmic tool hands to
 * its vanilla base class.
 */
package com.ralnoto.mod.item;

import com.ralnoto.mod.init.RalnotoModItems;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class CosmicPickaxeItem extends PickaxeItem {
	/**
	 * The cosmic tier shared by the pickaxe, axe, shovel, hoe and sword; all are repaired with the cosmic gem.
	 */
	public static final Tier COSMIC_TIER = new Tier() {
		@Override
		public int m_6609_() {
			return 3000;
		}

		@Override
		public float m_6624_() {
			return 12.0F;
		}

		@Override
		public float m_6631_() {
			return 5.0F;
		}

		@Override
		public int m_6604_() {
			return 5;
		}

		@Override
		public int m_6601_() {
			return 22;
		}

		@Override
		public Ingredient m_6282_() {
			// Like the armour material, this builds a new Ingredient on each call, so
			// RalnotoModItems.COSMIC_GEM must already be registered whenever it is called.
			return Ingredient.m_43927_(new ItemStack(RalnotoModItems.COSMIC_GEM.get()));
		}
	};

	public CosmicPickaxeItem() {
		// The modifiers 1 and -2.8 are added on top of the tier's values, and the axe uses the
		// same tier with 5.0 and -3.0.
		super(COSMIC_TIER, 1, -2.8F, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
	}
}
