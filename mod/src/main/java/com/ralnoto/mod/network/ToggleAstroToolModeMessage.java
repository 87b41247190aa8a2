/*
 * An empty network message that asks the server to toggle the mode of the cosmic tool held in the
 * sender's main hand. It carries no data, so encode writes nothing and decode ignores the buffer.
 * Handling is queued. The held stack is then checked against the pickaxe, axe, shovel and hoe in
 * turn. The first match calls that tool's procedure toggle, and its result picks the active or
 * inactive text sent through m_5661_.
 */
package com.ralnoto.mod.network;

import com.ralnoto.mod.init.RalnotoModItems;
import com.ralnoto.mod.procedures.CosmicHoeHarvestMode;
import com.ralnoto.mod.procedures.CosmicShovelExcavationMode;
import com.ralnoto.mod.procedures.CosmicTreeCapitatorMode;
import com.ralnoto.mod.procedures.CosmicVeinMinerMode;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class ToggleAstroToolModeMessage {
	public ToggleAstroToolModeMessage() {
	}

	public ToggleAstroToolModeMessage(FriendlyByteBuf buffer) {
	}

	public static void encode(ToggleAstroToolModeMessage message, FriendlyByteBuf buffer) {
	}

	public static ToggleAstroToolModeMessage decode(FriendlyByteBuf buffer) {
		return new ToggleAstroToolModeMessage(buffer);
	}

	public static void handle(ToggleAstroToolModeMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued instead of run here, while the packet is marked handled straight
		// away.
		context.enqueueWork(() -> {
			ServerPlayer player = context.getSender();
			// With no sending player there is no held item to change, so the queued work stops.
			if (player == null) {
				return;
			}

			// Only the stack in this hand is examined; any other held item is left as it is and
			// gets no message.
			ItemStack stack = player.m_21205_();
			if (stack.m_150930_(RalnotoModItems.COSMIC_PICKAXE.get())) {
				boolean enabled = CosmicVeinMinerMode.toggle(stack);
				player.m_5661_(Component.m_237113_(enabled ? "Vein Miner active" : "Vein Miner desactive"), true);
			} else if (stack.m_150930_(RalnotoModItems.COSMIC_AXE.get())) {
				boolean enabled = CosmicTreeCapitatorMode.toggle(stack);
				player.m_5661_(Component.m_237113_(enabled ? "Tree Capitator active" : "Tree Capitator desactive"),
						true);
			} else if (stack.m_150930_(RalnotoModItems.COSMIC_SHOVEL.get())) {
				boolean enabled = CosmicShovelExcavationMode.toggle(stack);
				player.m_5661_(Component.m_237113_(enabled ? "Excavation 3x3 active" : "Excavation 3x3 desactive"),
						true);
			} else if (stack.m_150930_(RalnotoModItems.COSMIC_HOE.get())) {
				boolean enabled = CosmicHoeHarvestMode.toggle(stack);
				player.m_5661_(Component.m_237113_(enabled ? "Harvest 3x3 active" : "Harvest 3x3 desactive"), true);
			}
		});
		context.setPacketHandled(true);
	}
}
