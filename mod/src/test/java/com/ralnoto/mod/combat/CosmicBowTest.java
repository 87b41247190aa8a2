/*
 * Exercises the cosmic bow from draw to hit. `draw` uses the held bow, server ticks hold the draw,
 * releasing the item fires, and `shoot` finds the fired arrow among the level's entities. The
 * tests then check speed, damage, ammo use, durability, enchantments, item properties, rendering,
 * client spawning and pickup. JUnit makes a new instance for each test, so the fields give each
 * test its own game, player at (0, 65, 0) and main-hand bow.
 */
package com.ralnoto.mod.combat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.ralnoto.mod.TestGame;
import com.ralnoto.mod.client.CosmicArrowRenderer;
import com.ralnoto.mod.combat.CosmicSwordTest.Mob;
import com.ralnoto.mod.entity.CosmicArrowEntity;
import com.ralnoto.mod.init.RalnotoModCustomEntities;
import com.ralnoto.mod.init.RalnotoModItems;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.network.PlayMessages;

/** J15: the cosmic bow drawn and released, and its cosmic arrow in flight, on a hit and picked up. */
class CosmicBowTest {
	private final TestGame game = new TestGame();
	private final ServerPlayer player = TestGame.player(game.overworld, new BlockPos(0, 65, 0));
	private final ItemStack bow = TestGame.hold(player, RalnotoModItems.COSMIC_BOW.get());

	/**
	 * Puts count cosmic arrows into the given inventory slot and returns that stack, so the test
	 * can read its count after firing.
	 */
	private ItemStack arrows(int slot, int count) {
		ItemStack stack = new ItemStack(RalnotoModItems.COSMIC_ARROW.get(), count);
		player.m_150109_().m_6836_(slot, stack);
		return stack;
	}

	/**
	 * Uses the main-hand item and returns its result. This is FAIL when there is nothing to draw
	 * with and CONSUME when the draw starts.
	 */
	private InteractionResult draw() {
		return player.f_8941_.useItem(InteractionHand.MAIN_HAND).result();
	}

	/** Draws for the given ticks, releases, and returns the arrow fired (or null). */
	private CosmicArrowEntity shoot(int ticks) {
		draw();
		game.server.tick(ticks);
		player.m_21253_();
		// Returns the first cosmic arrow in the level, or null if releasing fired none.
		return (CosmicArrowEntity) game.overworld.getEntities().stream().filter(e -> e instanceof CosmicArrowEntity).findFirst().orElse(null);
	}

	/**
	 * Looks up the bow's item property by name and evaluates it for the stack, with this player as
	 * holder and seed 0.
	 */
	private float property(String name, ItemStack stack) {
		return ItemProperties.m_117829_(RalnotoModItems.COSMIC_BOW.get(), new ResourceLocation(name)).m_142187_(stack, game.overworld, player, 0);
	}

	@Test
	void fullDrawFiresACriticalCosmicArrowThatMarksWhatItHits() {
		ItemStack ammo = arrows(5, 2);
		Mob mob = Mob.spawn(game.overworld, 0.5, 65, 6.5);
		CosmicArrowEntity arrow = shoot(20);
		assertSame(RalnotoModCustomEntities.COSMIC_ARROW.get(), arrow.m_6095_());
		// A 20-tick draw is a full draw: speed 3.0 and critical. It uses one of the two arrows and
		// costs the bow one point of durability.
		assertEquals(3.0, arrow.m_20184_().m_82553_(), 1e-6);
		assertTrue(arrow.m_36792_());
		assertEquals(1, ammo.m_41613_());
		assertEquals(1, bow.m_41773_());
		game.server.tick();
		// At 3 blocks per tick the arrow needs two ticks to reach the mob about 6 blocks away, so
		// the first tick shows no particles and the second shows the hit's particles.
		assertTrue(game.overworld.particles.isEmpty());
		game.server.tick();
		assertTrue(game.overworld.particles.containsAll(List.of(ParticleTypes.f_123810_, ParticleTypes.f_123809_, ParticleTypes.f_123760_)));
		assertTrue(arrow.m_213877_());
		assertTrue(mob.m_21223_() < 20);
		assertEquals(60, mob.m_21124_(MobEffects.f_19613_).m_19557_());
		assertEquals(40, mob.m_21124_(MobEffects.f_19597_).m_19557_());
		assertEquals(0, mob.m_21234_());
	}

	@Test
	void drawingNeedsACosmicArrowOrCreative() {
		// With no cosmic arrow and the abilities flag unset, the draw fails and the player is not
		// using the item.
		assertEquals(InteractionResult.FAIL, draw());
		assertFalse(player.m_6117_());
		player.m_150110_().f_35937_ = true;
		assertEquals(InteractionResult.CONSUME, draw());
		assertTrue(player.m_6117_());
		player.m_5810_();
		ItemStack kept = arrows(9, 1);
		CosmicArrowEntity arrow = shoot(20);
		// A shot with the flag set gives an arrow only creative players can pick up. It leaves the
		// inventory arrow untouched and costs no durability.
		assertEquals(AbstractArrow.Pickup.CREATIVE_ONLY, arrow.f_36705_);
		assertEquals(1, kept.m_41613_());
		assertEquals(0, bow.m_41773_());
	}

	@Test
	void theArrowIsTakenFromTheOffhandFirstThenTheMainHand() {
		ItemStack inventory = arrows(9, 5);
		ItemStack offhand = arrows(40, 5);
		shoot(20);
		// The offhand stack in slot 40 is used before the inventory stack in slot 9.
		assertEquals(List.of(5, 4), List.of(inventory.m_41613_(), offhand.m_41613_()));
		player.m_21008_(InteractionHand.OFF_HAND, bow);
		ItemStack main = TestGame.hold(player, RalnotoModItems.COSMIC_ARROW.get());
		player.f_8941_.useItem(InteractionHand.OFF_HAND);
		game.server.tick(20);
		player.m_21253_();
		// With the bow moved to the offhand, the main-hand arrows are used before the inventory
		// ones.
		assertEquals(List.of(5, 0), List.of(inventory.m_41613_(), main.m_41613_()));
	}

	@Test
	void speedFollowsTheDrawAndATooShortDrawFiresNothing() {
		ItemStack ammo = arrows(9, 5);
		// A 2-tick draw fires nothing and spends neither an arrow nor durability.
		assertNull(shoot(2));
		assertEquals(5, ammo.m_41613_());
		assertEquals(0, bow.m_41773_());
		player.setRot(90, 0);
		CosmicArrowEntity arrow = shoot(10);
		// At yaw 90 the arrow flies along -x only. Half of a 20-tick draw gives 1.25, which fits 3
		// × (0.5² + 2 × 0.5) / 3.
		assertEquals(-1.25, arrow.m_20184_().f_82479_, 1e-6);
		assertEquals(1.25, arrow.m_20184_().m_82553_(), 1e-6);
		assertFalse(arrow.m_36792_());
		// A half draw is not critical, and the arrow's base damage is 2.75.
		assertEquals(2.75, arrow.m_36789_());
	}

	@Test
	void powerPunchAndFlameApplyToTheArrow() {
		arrows(9, 1);
		ListTag enchantments = new ListTag();
		for (String id : List.of("power", "punch", "flame")) {
			CompoundTag entry = new CompoundTag();
			entry.m_128359_("id", "minecraft:" + id);
			entry.m_128405_("lvl", 3);
			enchantments.add(entry);
		}
		bow.m_41784_().m_128365_("Enchantments", enchantments);
		CosmicArrowEntity arrow = shoot(20);
		// Power 3 adds 3 × 0.5 + 0.5 to the 2.75 base, giving 4.75. Punch 3 becomes knockback 3,
		// and flame gives a fire value of 2000.
		assertEquals(2.75 + 3 * 0.5 + 0.5, arrow.m_36789_());
		assertEquals(3, arrow.getKnockback());
		assertEquals(2000, arrow.m_20094_());
	}

	@Test
	void pullPropertiesFollowTheDrawAndTheArrowRendererIsRegistered() {
		arrows(9, 1);
		draw();
		game.server.tick(10);
		// Ten ticks into a 20-tick draw: pull is 0.5 and pulling is 1. Another bow stack reads 0
		// for both, so only the stack in use responds.
		assertEquals(List.of(0.5F, 1.0F), List.of(property("pull", bow), property("pulling", bow)));
		ItemStack other = new ItemStack(RalnotoModItems.COSMIC_BOW.get());
		assertEquals(List.of(0.0F, 0.0F), List.of(property("pull", other), property("pulling", other)));
		player.m_5810_();
		assertEquals(0.0F, property("pulling", bow));
		// The arrow entity's renderer provider must be registered and must build a
		// CosmicArrowRenderer.
		EntityRendererProvider<?> renderer = EntityRenderersEvent.RegisterRenderers.ENTITIES.get(RalnotoModCustomEntities.COSMIC_ARROW.get());
		assertTrue(renderer.m_174009_(new EntityRendererProvider.Context()) instanceof CosmicArrowRenderer);
		// The spawn packet rebuilds the arrow on the client side with the same base damage.
		Entity spawned = ((PlayMessages.SpawnEntity) shoot(20).m_5654_()).spawnOnClient(game.overworld);
		assertEquals(2.75, ((CosmicArrowEntity) spawned).m_36789_());
	}

	@Test
	void anArrowInTheGroundIsPickedUpAsACosmicArrow() {
		arrows(9, 1);
		CosmicArrowEntity arrow = shoot(20);
		// After 40 ticks the arrow has landed. Touching the player removes it and puts a cosmic
		// arrow into inventory slot 1.
		game.server.tick(40);
		assertTrue(arrow.isInGround());
		arrow.m_6123_(player);
		assertTrue(arrow.m_213877_());
		assertEquals(RalnotoModItems.COSMIC_ARROW.get(), player.m_150109_().m_8020_(1).m_41720_());
	}
}
