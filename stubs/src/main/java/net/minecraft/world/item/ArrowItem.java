package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

/** Stand-in for the game's ArrowItem (not Minecraft's code). */
public abstract class ArrowItem extends Item {
	protected ArrowItem(Item.Properties properties) {
		super(properties);
	}

	/**
	 * Abstract here, unlike the game's plain-arrow default.
	 */
	public abstract AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter);
}
