package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

/** Stand-in for the game's DamageSource (not Minecraft's code): the direct and the causing entity. */
public record DamageSource(@Nullable Entity directEntity, @Nullable Entity causingEntity) {
	@Nullable
	public Entity m_7639_() {
		return causingEntity;
	}
}
