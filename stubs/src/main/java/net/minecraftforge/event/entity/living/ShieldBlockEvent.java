package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge's ShieldBlockEvent (not Forge's code). */
@Cancelable
public class ShieldBlockEvent extends Event {
	private final LivingEntity blocker;
	private final DamageSource source;

	/**
	 * Ignores blocked; Forge keeps it for getBlockedDamage and setBlockedDamage.
	 */
	public ShieldBlockEvent(LivingEntity blocker, DamageSource source, float blocked) {
		this.blocker = blocker;
		this.source = source;
	}

	public LivingEntity getEntity() { return blocker; }
	public DamageSource getDamageSource() { return source; }
}
