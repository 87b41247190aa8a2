/*
 * Checks the cosmic sword's hit and kill handling, driven by posting Forge events directly instead
 * of running real combat. A player's sword hit marks the target, pushes it away from the attacker
 * and sets it on fire only if it is an Enemy. A kill swaps each dropped item for another item in
 * the same count. A Mob holding the sword, or a player holding something else, changes nothing.
 * Mob is a minimal hostile living entity, and CosmicBowTest and CosmicShieldTest use it too.
 */
package com.ralnoto.mod.combat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.ralnoto.mod.TestGame;
import com.ralnoto.mod.init.RalnotoModItems;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/** J12: the cosmic sword's hit (LivingHurtEvent) and its kills' drops (LivingDropsEvent). */
class CosmicSwordTest {
	/** A hostile mob, as the game's monsters are: a living entity marked Enemy. */
	static class Mob extends LivingEntity implements Enemy {
		/**
		 * One entity type, built for Mob in the monster category and shared by every Mob spawned.
		 */
		static final EntityType<Mob> TYPE = EntityType.Builder.<Mob>m_20704_(Mob::new, MobCategory.MONSTER).m_20712_("zombie");

		Mob(EntityType<Mob> type, Level level) {
			super(type, level);
		}

		/**
		 * Creates a Mob at the given coordinates and adds it to the level, so searches in the
		 * level can find it.
		 */
		static Mob spawn(ServerLevel level, double x, double y, double z) {
			Mob mob = new Mob(TYPE, level);
			mob.m_6034_(x, y, z);
			level.m_7967_(mob);
			return mob;
		}
	}

	private static boolean hurt(LivingEntity target, Entity attacker) {
		// Posts a LivingHurtEvent for 6 damage dealt by the attacker. It returns what the event
		// bus returns from post, which is true when a handler cancelled the event.
		return MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(target, new DamageSource(attacker, attacker), 6));
	}

	/**
	 * Builds one dropped stack of 3 for each item and posts a LivingDropsEvent for the kill. It
	 * then checks that every stack still holds 3, so handlers may change the item but not the
	 * count, and returns the items in their original order.
	 */
	private static List<Item> drops(LivingEntity killed, Entity killer, Item... items) {
		List<ItemEntity> drops = new ArrayList<>();
		for (Item item : items)
			drops.add(new ItemEntity(killed.m_9236_(), 0, 64, 0, new ItemStack(item, 3)));
		MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(killed, new DamageSource(killer, killer), drops, 0, true));
		drops.forEach(drop -> assertEquals(3, drop.m_32055_().m_41613_()));
		return drops.stream().map(drop -> drop.m_32055_().m_41720_()).toList();
	}

	@Test
	void swordHitMarksBurnsAndPushesAnEnemyAndItsKillDropsCooked() {
		TestGame game = new TestGame();
		ServerPlayer player = TestGame.player(game.overworld, new BlockPos(0, 64, 0));
		TestGame.hold(player, RalnotoModItems.COSMIC_SWORD.get());
		Mob mob = Mob.spawn(game.overworld, 2.5, 64, 0.5);
		hurt(mob, player);
		// A mob 2 blocks along +x gets the effect for 60 ticks and 80 ticks of fire, and is pushed
		// 0.18 along +x only.
		assertEquals(60, mob.m_21124_(MobEffects.f_19613_).m_19557_());
		assertEquals(80, mob.m_20094_());
		assertEquals(0.18, mob.m_20184_().f_82479_, 1e-9);
		assertEquals(0.0, mob.m_20184_().f_82481_, 1e-9);
		// The first dropped item is swapped for another and the second passes through unchanged.
		assertEquals(List.of(Items.f_42580_, Items.f_42398_), drops(mob, player, Items.f_42579_, Items.f_42398_));
	}

	@Test
	void onlyAPlayersSwordCountsAndOnlyEnemiesBurn() {
		TestGame game = new TestGame();
		ServerPlayer player = TestGame.player(game.overworld, new BlockPos(0, 64, 0));
		ItemStack sword = TestGame.hold(player, RalnotoModItems.COSMIC_SWORD.get());
		ServerPlayer friend = TestGame.player(game.overworld, new BlockPos(0, 64, -3));
		hurt(friend, player);
		// A player target is marked but not burned, because only Enemy targets burn. Standing 3
		// blocks along -z, it is pushed 0.18 toward -z.
		assertTrue(friend.m_21023_(MobEffects.f_19613_));
		assertEquals(0, friend.m_20094_());
		assertEquals(-0.18, friend.m_20184_().f_82481_, 1e-9);
		// Each of the seven dropped items is swapped for its own counterpart.
		assertEquals(List.of(Items.f_42580_, Items.f_42486_, Items.f_42582_, Items.f_42659_, Items.f_42698_, Items.f_42530_, Items.f_42531_),
				drops(friend, player, Items.f_42579_, Items.f_42485_, Items.f_42581_, Items.f_42658_, Items.f_42697_, Items.f_42526_, Items.f_42527_));

		Mob mob = Mob.spawn(game.overworld, 2.5, 64, 0.5);
		Mob armed = Mob.spawn(game.overworld, 0.5, 64, 2.5);
		armed.m_8061_(EquipmentSlot.MAINHAND, sword);
		// A Mob holding the sword does not count as a sword hit, and its kill's drops come through
		// unchanged.
		hurt(mob, armed);
		assertEquals(List.of(Items.f_42579_), drops(mob, armed, Items.f_42579_));
		TestGame.hold(player, Items.f_42398_);
		hurt(mob, player);
		assertEquals(List.of(Items.f_42579_), drops(mob, player, Items.f_42579_));
		// Once the player holds another item, the hit leaves the mob with no effect, no fire and
		// no motion.
		assertFalse(mob.m_21023_(MobEffects.f_19613_));
		assertEquals(0, mob.m_20094_());
		assertEquals(0.0, mob.m_20184_().m_82553_());
	}
}
