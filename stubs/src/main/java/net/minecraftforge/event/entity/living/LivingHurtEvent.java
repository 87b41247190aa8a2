package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge's LivingHurtEvent (not Forge's code). */
@Cancelable
public class LivingHurtEvent extends Event {
	private final LivingEntity entity;
	private final DamageSource source;

	/**
	 * Ignores amount; Forge's event exposes it through getAmount and setAmount.
	 */
	public LivingHurtEvent(LivingEntity entity, DamageSource source, float amount) {
		this.entity = entity;
		this.source = source;
	}

	public LivingEntity getEntity() { return entity; }
	public DamageSource getSource() { return source; }
}
