package net.minecraftforge.event.entity.living;

import java.util.Collection;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge's LivingDropsEvent (not Forge's code). */
@Cancelable
public class LivingDropsEvent extends Event {
	private final LivingEntity entity;
	private final DamageSource source;
	private final Collection<ItemEntity> drops;

	/**
	 * Ignores lootingLevel and recentlyHit, which Forge keeps for getLootingLevel and
	 * isRecentlyHit.
	 */
	public LivingDropsEvent(LivingEntity entity, DamageSource source, Collection<ItemEntity> drops, int lootingLevel, boolean recentlyHit) {
		this.entity = entity;
		this.source = source;
		this.drops = drops;
	}

	public LivingEntity getEntity() { return entity; }
	public DamageSource getSource() { return source; }
	public Collection<ItemEntity> getDrops() { return drops; }
}
