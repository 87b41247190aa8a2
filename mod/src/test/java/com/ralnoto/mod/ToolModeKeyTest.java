/*
 * Tests the tool-mode key from end to end. pressV clicks key code 86 on the client, ticks the
 * client, then ticks the server, so the sender's main-hand cosmic tool has its mode toggled and
 * the player gets a status message. One TestGame is shared by all tests in the class, so each test
 * spawns its own player and checks only that player's messages and items.
 */
package com.ralnoto.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Predicate;

import com.ralnoto.mod.init.RalnotoModItems;
import com.ralnoto.mod.procedures.CosmicHoeHarvestMode;
import com.ralnoto.mod.procedures.CosmicShovelExcavationMode;
import com.ralnoto.mod.procedures.CosmicTreeCapitatorMode;
import com.ralnoto.mod.procedures.CosmicVeinMinerMode;

import org.junit.jupiter.api.Test;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** J6: the V key on the client tick sends the tool-mode message; the server toggles the held cosmic tool's mode. */
class ToolModeKeyTest {
	/**
	 * Static, so it is shared across the test methods and keeps the players and items that earlier
	 * tests added to its overworld.
	 */
	private static final TestGame GAME = new TestGame();

	private static void pressV(ServerPlayer player, int times) {
		// Sets which player the client acts for; noSenderTogglesNothing passes null so that there
		// is no sender.
		Minecraft.m_91087_().integratedServerPlayer = player;
		for (int i = 0; i < times; i++)
			KeyMapping.click(86);
		Minecraft.m_91087_().tick();
		// The server tick comes after the client tick so that the message sent during it is
		// handled before the assertions run.
		GAME.server.tick();
	}

	@Test
	void pressingVTogglesTheHeldPickaxesVeinMiner() {
		ServerPlayer player = TestGame.player(GAME.overworld, new BlockPos(0, 65, 0));
		ItemStack pickaxe = TestGame.hold(player, RalnotoModItems.COSMIC_PICKAXE.get());
		pressV(player, 1);
		assertTrue(CosmicVeinMinerMode.isEnabled(pickaxe));
		// A new player has no earlier messages, so the activation text is the first one.
		assertEquals("Vein Miner active", player.messages.get(0).getString());
	}

	@Test
	void eachToolTogglesItsOwnModeBothWaysAndOtherItemsNothing() {
		record Tool(ItemStack stack, Predicate<ItemStack> mode, String text) {
		}
		ServerPlayer player = TestGame.player(GAME.overworld, new BlockPos(0, 65, 0));
		for (Tool tool : List.of(new Tool(new ItemStack(RalnotoModItems.COSMIC_AXE.get()), CosmicTreeCapitatorMode::isEnabled, "Tree Capitator"),
				new Tool(new ItemStack(RalnotoModItems.COSMIC_SHOVEL.get()), CosmicShovelExcavationMode::isEnabled, "Excavation 3x3"),
				new Tool(new ItemStack(RalnotoModItems.COSMIC_HOE.get()), CosmicHoeHarvestMode::isEnabled, "Harvest 3x3"))) {
			// Cleared for each tool so that only that tool's two messages are compared.
			player.messages.clear();
			player.m_21008_(InteractionHand.MAIN_HAND, tool.stack());
			pressV(player, 1);
			assertTrue(tool.mode().test(tool.stack()));
			pressV(player, 1);
			assertFalse(tool.mode().test(tool.stack()));
			// Turning the mode on and then off gives exactly two messages: the tool's text
			// followed by " active", then by " desactive".
			assertEquals(List.of(tool.text() + " active", tool.text() + " desactive"), player.messages.stream().map(Component::getString).toList());
		}
		// two presses in one tick are two toggles
		ItemStack pickaxe = TestGame.hold(player, RalnotoModItems.COSMIC_PICKAXE.get());
		// Starting from off, two toggles end off, and the last message is the deactivation text.
		pressV(player, 2);
		assertFalse(CosmicVeinMinerMode.isEnabled(pickaxe));
		assertEquals("Vein Miner desactive", player.messages.get(player.messages.size() - 1).getString());

		// another item, or the tool in the off hand only: nothing changes, nothing is shown
		player.messages.clear();
		ItemStack stick = TestGame.hold(player, Items.f_42398_);
		ItemStack offhand = new ItemStack(RalnotoModItems.COSMIC_PICKAXE.get());
		player.m_21008_(InteractionHand.OFF_HAND, offhand);
		pressV(player, 1);
		// Neither stack reports m_41782_ and no message is sent: a mode follows only the main
		// hand, and an item without a mode is left unchanged.
		assertFalse(stick.m_41782_() || offhand.m_41782_());
		assertTrue(player.messages.isEmpty());
	}

	@Test
	void noSenderTogglesNothing() {
		ServerPlayer player = TestGame.player(GAME.overworld, new BlockPos(0, 65, 0));
		ItemStack pickaxe = TestGame.hold(player, RalnotoModItems.COSMIC_PICKAXE.get());
		// With a null sender there is no player whose tool could be toggled, so the pickaxe stays
		// off and no message appears.
		pressV(null, 1);
		assertFalse(CosmicVeinMinerMode.isEnabled(pickaxe));
		assertTrue(player.messages.isEmpty());
	}
}
