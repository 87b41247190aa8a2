package net.minecraft.client.renderer.item;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Stand-in for the game's ClampedItemPropertyFunction (not Minecraft's code). */
public interface ClampedItemPropertyFunction {
	float m_142187_(ItemStack stack, @Nullable Level level, @Nullable LivingEntity entity, int seed);
}
