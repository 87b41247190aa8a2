package net.minecraft.world.item;

import java.util.function.Predicate;

import net.minecraft.world.entity.projectile.AbstractArrow;

/** Stand-in for the game's BowItem (not Minecraft's code): its draw curve and use duration. */
public class BowItem extends ProjectileWeaponItem {
	public BowItem(Item.Properties properties) {
		super(properties);
	}

	public static float m_40661_(int ticks) {
		float power = ticks / 20.0F;
		power = (power * power + power * 2.0F) / 3.0F;
		return Math.min(power, 1.0F);
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return 72000;
	}

	public AbstractArrow customArrow(AbstractArrow arrow) {
		return arrow;
	}

	@Override
	public Predicate<ItemStack> m_6437_() {
		return stack -> false;
	}
}
