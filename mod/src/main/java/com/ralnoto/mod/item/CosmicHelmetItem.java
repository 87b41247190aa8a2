/*
 * Helmet class and home of COSMIC_MATERIAL, the one armour material that all four cosmic armour
 * classes pass to ArmorItem.
 */
package com.ralnoto.mod.item;

import com.ralnoto.mod.init.RalnotoModItems;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.crafting.Ingredient;

public abstract class CosmicHelmetItem extends ArmorItem {
	/**
	 * The cosmic material shared by all four armour pieces, repaired with the cosmic gem. Values are per type, in the
	 * order helmet, chestplate, leggings, boots.
	 */
	public static final ArmorMaterial COSMIC_MATERIAL = new ArmorMaterial() {
		@Override
		public int m_266425_(ArmorItem.Type type) {
			// Indexes by the type's ordinal, so the array must follow the ArmorItem.Type enum
			// order. A helmet gives 11 * 45 = 495 and boots give 13 * 45 = 585.
			return new int[]{11, 16, 15, 13}[type.ordinal()] * 45;
		}

		@Override
		public int m_7366_(ArmorItem.Type type) {
			// Uses the same ordinal indexing, so a chestplate reads 9 and leggings read 7.
			return new int[]{4, 9, 7, 4}[type.ordinal()];
		}

		@Override
		public int m_6646_() {
			return 22;
		}

		@Override
		public SoundEvent m_7344_() {
			return SoundEvents.f_144243_;
		}

		@Override
		public Ingredient m_6230_() {
			// Builds a fresh Ingredient on every call from one cosmic gem stack.
			return Ingredient.m_43927_(new ItemStack(RalnotoModItems.COSMIC_GEM.get()));
		}

		@Override
		public String m_6082_() {
			return "cosmic";
		}

		@Override
		public float m_6651_() {
			return 3.0F;
		}

		@Override
		public float m_6649_() {
			return 0.1F;
		}
	};

	public CosmicHelmetItem(ArmorItem.Type type, Item.Properties properties) {
		super(COSMIC_MATERIAL, type, properties);
	}

	/**
	 * As with the other pieces, only this nested class is concrete, and it fixes the type to
	 * HELMET.
	 */
	public static class Helmet extends CosmicHelmetItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
		}
	}
}
