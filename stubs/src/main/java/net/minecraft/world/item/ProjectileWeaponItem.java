package net.minecraft.world.item;

import java.util.function.Predicate;

/** Stand-in for the game's ProjectileWeaponItem (not Minecraft's code). */
public abstract class ProjectileWeaponItem extends Item {
	protected ProjectileWeaponItem(Item.Properties properties) {
		super(properties);
	}

	public abstract Predicate<ItemStack> m_6437_();
}
