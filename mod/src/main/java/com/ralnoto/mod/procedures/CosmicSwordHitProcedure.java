/*
 * Adds hit and kill effects for attacks by a player whose m_21205_ stack is the cosmic sword. On a
 * hurt event, once the target's m_5776_ check passes, the target gets a 60-tick
 * MobEffects.f_19613_ instance. An Enemy target also gets m_20254_(4), and then a small knockback
 * and a particle burst follow. On a drops event each drop that getCookedMeat maps is swapped for
 * the mapped item. Both handlers read the held item when their event fires, so each checks the
 * sword separately.
 */
package com.ralnoto.mod.procedures;

import com.ralnoto.mod.init.RalnotoModItems;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ralnoto")
public class CosmicSwordHitProcedure {
	private static final int WEAKNESS_DURATION_TICKS = 60;

	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		if (!(event.getSource().m_7639_() instanceof Player player))
			return;
		LivingEntity target = event.getEntity();
		if (target.m_9236_().m_5776_())
			return;
		ItemStack weapon = player.m_21205_();
		if (!weapon.m_150930_(RalnotoModItems.COSMIC_SWORD.get()))
			return;
		target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, WEAKNESS_DURATION_TICKS, 0, false, true));
		// Only targets implementing Enemy receive m_20254_(4); other living targets get just the
		// effect, knockback and particles.
		if (target instanceof Enemy)
			target.m_20254_(4);
		applyCosmicKnockback(player, target);
		spawnCosmicParticles(target);
	}

	// Drops of mobs killed with the sword come out cooked
	@SubscribeEvent
	public static void onLivingDrops(LivingDropsEvent event) {
		if (!(event.getSource().m_7639_() instanceof Player player))
			return;
		if (!player.m_21205_().m_150930_(RalnotoModItems.COSMIC_SWORD.get()))
			return;
		for (ItemEntity drop : event.getDrops()) {
			// Each drop keeps its entity but gets a new stack of the mapped item with the original
			// count, e.g. 3 of a mapped item become 3 of its pair. Unmapped items keep their
			// stack.
			ItemStack stack = drop.m_32055_();
			Item cookedItem = getCookedMeat(stack.m_41720_());
			if (cookedItem != null)
				drop.m_32045_(new ItemStack(cookedItem, stack.m_41613_()));
		}
	}

	private static void applyCosmicKnockback(Player player, LivingEntity target) {
		// The offset points from player to target; its x and z are negated for m_147240_ at
		// strength 0.18 and y is dropped, e.g. a target 2 blocks east passes (-2, 0).
		Vec3 direction = target.m_20182_().m_82546_(player.m_20182_());
		target.m_147240_(0.18, -direction.f_82479_, -direction.f_82481_);
	}

	private static void spawnCosmicParticles(LivingEntity target) {
		if (!(target.m_9236_() instanceof ServerLevel level))
			return;
		// Eight particles are centred at 0.55 of the target's m_20206_, spread by 0.35 of m_20205_
		// sideways and 0.25 of m_20206_ vertically, so a larger mob gets a wider cloud.
		level.m_8767_(ParticleTypes.f_123810_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.55, target.m_20189_(), 8,
				target.m_20205_() * 0.35, target.m_20206_() * 0.25, target.m_20205_() * 0.35, 0.025);
	}

	private static Item getCookedMeat(Item rawItem) {
		// Seven fixed pairs are compared by identity, and any other item returns null, which
		// onLivingDrops treats as no change.
		if (rawItem == Items.f_42579_)
			return Items.f_42580_;
		if (rawItem == Items.f_42485_)
			return Items.f_42486_;
		if (rawItem == Items.f_42581_)
			return Items.f_42582_;
		if (rawItem == Items.f_42658_)
			return Items.f_42659_;
		if (rawItem == Items.f_42697_)
			return Items.f_42698_;
		if (rawItem == Items.f_42526_)
			return Items.f_42530_;
		if (rawItem == Items.f_42527_)
			return Items.f_42531_;
		return null;
	}
}
