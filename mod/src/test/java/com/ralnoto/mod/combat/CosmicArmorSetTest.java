/*
 * Checks the cosmic armour set bonus. With all four pieces worn, server ticks keep three effects
 * topped up on the player and send a particle every 20 ticks; with any piece missing there are no
 * effects and no particles. `wearing` equips the pieces before any tick runs, and every test
 * advances time only through `game.server.tick`.
 */
package com.ralnoto.mod.combat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.ralnoto.mod.TestGame;
import com.ralnoto.mod.init.RalnotoModItems;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

/** J13: the cosmic armour's set bonus, kept on by the player's tick. */
class CosmicArmorSetTest {
	/**
	 * The three effects the full set must keep on the player.
	 */
	private static final List<MobEffect> BONUS = List.of(MobEffects.f_19596_, MobEffects.f_19603_, MobEffects.f_19607_);
	private static final List<EquipmentSlot> SLOTS = List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);

	/**
	 * Pairs SLOTS and pieces by index and equips each piece except the one in the missing slot.
	 * Passing null skips none, which gives the full set.
	 */
	private static ServerPlayer wearing(TestGame game, EquipmentSlot missing) {
		ServerPlayer player = TestGame.player(game.overworld, new BlockPos(0, 64, 0));
		List<RegistryObject<Item>> pieces = List.of(RalnotoModItems.COSMIC_HELMET_HELMET, RalnotoModItems.COSMIC_CHESTPLATE_CHESTPLATE,
				RalnotoModItems.COSMIC_LEGGINGS_LEGGINGS, RalnotoModItems.COSMIC_BOOTS_BOOTS);
		for (int i = 0; i < 4; i++)
			if (SLOTS.get(i) != missing)
				player.m_8061_(SLOTS.get(i), new ItemStack(pieces.get(i).get()));
		return player;
	}

	@Test
	void fullSetKeepsItsEffectsOnAndSendsParticlesEachSecond() {
		TestGame game = new TestGame();
		ServerPlayer player = wearing(game, null);
		game.server.tick(19);
		// After 19 ticks every effect still reads 60, so the bonus is renewed on each tick instead
		// of counting down. No particle has been sent yet.
		BONUS.forEach(effect -> assertEquals(60, player.m_21124_(effect).m_19557_()));
		assertTrue(game.overworld.particles.isEmpty());
		game.server.tick(81);
		BONUS.forEach(effect -> assertEquals(60, player.m_21124_(effect).m_19557_()));
		// 100 ticks in total give five particles of this type, one every 20 ticks: at ticks 20,
		// 40, 60, 80 and 100.
		assertEquals(5, game.overworld.particles.stream().filter(p -> p == ParticleTypes.f_123760_).count());
	}

	@Test
	void anyMissingPieceGivesNothing() {
		for (EquipmentSlot missing : SLOTS) {
			// A fresh game for each missing slot, so effects or particles from an earlier round
			// cannot carry over.
			TestGame game = new TestGame();
			ServerPlayer player = wearing(game, missing);
			game.server.tick(20);
			BONUS.forEach(effect -> assertFalse(player.m_21023_(effect), missing + " missing"));
			assertTrue(game.overworld.particles.isEmpty());
		}
	}
}
