/*
 * Reacts when a living entity blocks while its m_21211_ stack is the cosmic shield, and only on a
 * ServerLevel. It sends particle bursts just above the blocker's middle and then nudges a living
 * attacker other than the blocker away. The third burst is limited to even values of the blocker's
 * f_19797_.
 */
package com.ralnoto.mod.procedures;

import com.ralnoto.mod.init.RalnotoModItems;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ralnoto")
public class CosmicShieldBlockProcedure {
	@SubscribeEvent
	public static void onShieldBlock(ShieldBlockEvent event) {
		LivingEntity blocker = event.getEntity();
		ItemStack shield = blocker.m_21211_();
		if (!shield.m_150930_(RalnotoModItems.COSMIC_SHIELD.get()))
			return;
		if (!(blocker.m_9236_() instanceof ServerLevel level))
			return;
		double x = blocker.m_20185_();
		// The bursts sit at 0.55 of the blocker's m_20206_ above its feet, e.g. a value of 1.8
		// puts them 0.99 up.
		double y = blocker.m_20186_() + blocker.m_20206_() * 0.55;
		double z = blocker.m_20189_();
		level.m_8767_(ParticleTypes.f_123810_, x, y, z, 3, 0.28, 0.35, 0.28, 0.01);
		level.m_8767_(ParticleTypes.f_123809_, x, y, z, 5, 0.35, 0.45, 0.35, 0.02);
		if (blocker.f_19797_ % 2 == 0)
			level.m_8767_(ParticleTypes.f_123760_, x, y, z, 4, 0.25, 0.35, 0.25, 0.02);
		// Push a living attacker slightly away from the blocker
		Entity attacker = event.getDamageSource().m_7639_();
		if (attacker instanceof LivingEntity && attacker != blocker) {
			// The offset runs from blocker to attacker, so the push always points away from the
			// blocker.
			Vec3 push = attacker.m_20182_().m_82546_(blocker.m_20182_());
			// An offset whose m_82556_ is at most 0.0001 ends the handler, since attacker and
			// blocker overlap and no direction can be taken.
			if (push.m_82556_() <= 0.0001)
				return;
			// The direction is rescaled to 0.25, then only its x and z parts are used with a fixed
			// 0.06 upward, e.g. an attacker 3 blocks east gets (0.25, 0.06, 0).
			push = push.m_82541_().m_82490_(0.25);
			attacker.m_5997_(push.f_82479_, 0.06, push.f_82481_);
		}
	}
}
