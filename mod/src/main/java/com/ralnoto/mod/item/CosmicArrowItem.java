/*
 * An arrow item whose projectile factory builds a CosmicArrowEntity for the given level and
 * shooter, and whose client-only boolean check returns true for every stack.
 */
package com.ralnoto.mod.item;

import com.ralnoto.mod.entity.CosmicArrowEntity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CosmicArrowItem extends ArrowItem {
	public CosmicArrowItem() {
		super(new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public AbstractArrow m_6394_(Level level, ItemStack itemstack, LivingEntity entity) {
		// The item stack is not read, so every arrow made from this item is the same plain
		// CosmicArrowEntity, whatever data the stack carries.
		return new CosmicArrowEntity(level, entity);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
