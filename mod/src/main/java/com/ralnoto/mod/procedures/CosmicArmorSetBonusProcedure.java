/*
 * Gives a set bonus to a player whose four armor slots hold the four cosmic pieces. Each tick in
 * the END phase, on levels whose m_5776_ flag is false, three mob effects are reapplied. When the
 * tick count lines up, two particle bursts follow. hasFullCosmicArmor checks head, chest, legs and
 * feet in that order through isItem and stops at the first miss. spawnCosmicParticles does nothing
 * unless the player's level is a ServerLevel.
 */
package com.ralnoto.mod.procedures;

import com.ralnoto.mod.init.RalnotoModItems;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ralnoto")
public class CosmicArmorSetBonusProcedure {
	/**
	 * The effects last 60 ticks but are re-added every tick, so they never lapse while the set is
	 * worn and run out at most 60 ticks after a piece is removed.
	 */
	private static final int EFFECT_DURATION_TICKS = 60;
	/**
	 * Particles spawn when the player's f_19797_ is a multiple of 20, e.g. at 40 but not at 41, so
	 * about once per 20 ticks.
	 */
	private static final int PARTICLE_INTERVAL_TICKS = 20;

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_())
			return;
		Player player = event.player;
		if (!hasFullCosmicArmor(player))
			return;
		player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, EFFECT_DURATION_TICKS, 0, false, false, true));
		player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, EFFECT_DURATION_TICKS, 0, false, false, true));
		player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, EFFECT_DURATION_TICKS, 0, false, false, true));
		if (player.f_19797_ % PARTICLE_INTERVAL_TICKS == 0)
			spawnCosmicParticles(player);
	}

	private static boolean hasFullCosmicArmor(Player player) {
		return isItem(player.m_6844_(EquipmentSlot.HEAD), RalnotoModItems.COSMIC_HELMET_HELMET.get())
				&& isItem(player.m_6844_(EquipmentSlot.CHEST), RalnotoModItems.COSMIC_CHESTPLATE_CHESTPLATE.get())
				&& isItem(player.m_6844_(EquipmentSlot.LEGS), RalnotoModItems.COSMIC_LEGGINGS_LEGGINGS.get())
				&& isItem(player.m_6844_(EquipmentSlot.FEET), RalnotoModItems.COSMIC_BOOTS_BOOTS.get());
	}

	private static boolean isItem(ItemStack stack, Item item) {
		// The emptiness test runs first, so an empty slot never counts as a match.
		return !stack.m_41619_() && stack.m_150930_(item);
	}

	private static void spawnCosmicParticles(Player player) {
		if (!(player.m_9236_() instanceof ServerLevel level))
			return;
		// Both bursts are centred one block above the player's position: the first sends 10
		// particles with a wider spread, the second 2.
		level.m_8767_(ParticleTypes.f_123760_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 10, 0.45, 0.75, 0.45, 0.015);
		level.m_8767_(ParticleTypes.f_123810_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 2, 0.35, 0.45, 0.35, 0.01);
	}
}
