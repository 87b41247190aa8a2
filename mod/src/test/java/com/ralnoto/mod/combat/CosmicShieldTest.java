/*
 * Checks what happens when a hit is blocked with the cosmic shield. `block` posts a
 * ShieldBlockEvent directly, and the handler answers with particles and a push that sends the
 * attacker away from the blocker. The push happens only while the cosmic shield is raised and only
 * for a living attacker standing elsewhere. The tests also check the shield's "blocking" item
 * property and that its client extensions hand out one CosmicShieldRenderer.
 */
package com.ralnoto.mod.combat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.ralnoto.mod.TestGame;
import com.ralnoto.mod.client.CosmicShieldRenderer;
import com.ralnoto.mod.combat.CosmicSwordTest.Mob;
import com.ralnoto.mod.init.RalnotoModItems;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;

/** J14: a hit blocked with the cosmic shield (ShieldBlockEvent), its "blocking" property and its renderer. */
class CosmicShieldTest {
	/**
	 * Spawns a player at (0, 64, 0), puts the shield in the main hand and starts using it, so the
	 * shield is raised.
	 */
	private static ServerPlayer raising(TestGame game, Item shield) {
		ServerPlayer player = TestGame.player(game.overworld, new BlockPos(0, 64, 0));
		TestGame.hold(player, shield);
		player.f_8941_.useItem(InteractionHand.MAIN_HAND);
		return player;
	}

	private static void block(LivingEntity blocker, Entity attacker) {
		// Blocks 5 damage from a source whose direct and causing entity are both the attacker. A
		// null attacker gives a source with no entity.
		MinecraftForge.EVENT_BUS.post(new ShieldBlockEvent(blocker, new DamageSource(attacker, attacker), 5));
	}

	@Test
	void blockingWithTheCosmicShieldSendsParticlesAndPushesTheAttackerBack() {
		TestGame game = new TestGame();
		ServerPlayer player = raising(game, RalnotoModItems.COSMIC_SHIELD.get());
		Mob mob = Mob.spawn(game.overworld, 0.5, 64, 3.5);
		block(player, mob);
		// The three particle types arrive in this order. The mob stands 3 blocks along +z, so it
		// is pushed 0.25 along z and 0.06 up, with nothing along x.
		assertEquals(List.of(ParticleTypes.f_123810_, ParticleTypes.f_123809_, ParticleTypes.f_123760_), game.overworld.particles);
		assertEquals(0.0, mob.m_20184_().f_82479_, 1e-9);
		assertEquals(0.06, mob.m_20184_().f_82480_, 1e-9);
		assertEquals(0.25, mob.m_20184_().f_82481_, 1e-9);
	}

	@Test
	void onlyTheCosmicShieldInUsePushesOnlyALivingAttackerOffItsSpot() {
		TestGame game = new TestGame();
		ServerPlayer player = raising(game, RalnotoModItems.COSMIC_SHIELD.get());
		Mob onSpot = Mob.spawn(game.overworld, 0.5, 64, 0.5);
		block(player, onSpot);
		block(player, null);
		// An attacker on the blocker's own spot has no direction to be pushed in, and a null
		// attacker has nothing to push. Both blocks still send particles: 2 × 3 = 6.
		assertEquals(0.0, onSpot.m_20184_().m_82553_());
		assertEquals(6, game.overworld.particles.size());

		Mob mob = Mob.spawn(game.overworld, 0.5, 64, 3.5);
		// Once the player stops using the shield, a block brings neither particles nor a push.
		player.m_5810_();
		block(player, mob);
		// This second player raises a different shield. Blocking with it must also add no
		// particles and move nothing.
		ServerPlayer other = raising(game, Items.f_42740_);
		assertTrue(other.m_6117_());
		block(other, mob);
		assertEquals(6, game.overworld.particles.size());
		assertEquals(0.0, mob.m_20184_().m_82553_());
	}

	@Test
	void blockingPropertyFollowsTheShieldInUseAndItsRendererIsHandedToTheGame() {
		TestGame game = new TestGame();
		Item shield = RalnotoModItems.COSMIC_SHIELD.get();
		ClampedItemPropertyFunction blocking = ItemProperties.m_117829_(shield, new ResourceLocation("blocking"));
		ServerPlayer player = raising(game, shield);
		ItemStack stack = player.m_21205_();
		// Blocking reads 1 only for the stack in use by the given holder. A fresh stack, a null
		// holder, or a stack after use stops all read 0.
		assertEquals(1.0F, blocking.m_142187_(stack, game.overworld, player, 0));
		assertEquals(0.0F, blocking.m_142187_(new ItemStack(shield), game.overworld, player, 0));
		assertEquals(0.0F, blocking.m_142187_(stack, game.overworld, null, 0));
		player.m_5810_();
		assertEquals(0.0F, blocking.m_142187_(stack, game.overworld, player, 0));

		IClientItemExtensions extensions = IClientItemExtensions.of(shield);
		assertTrue(extensions.getCustomRenderer() instanceof CosmicShieldRenderer);
		// The same renderer instance comes back on every call.
		assertSame(extensions.getCustomRenderer(), extensions.getCustomRenderer());
	}
}
