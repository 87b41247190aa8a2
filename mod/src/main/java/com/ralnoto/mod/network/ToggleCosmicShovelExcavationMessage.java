/*
 * Carries no data: the server-side handler toggles the excavation mode of the sender's held shovel
 * and tells that player the new state. Receiving the packet is the whole request, so handle queues
 * the work on the game thread, checks the sender and the item, then calls the mode's toggle.
 */
package com.ralnoto.mod.network;

import com.ralnoto.mod.init.RalnotoModItems;
import com.ralnoto.mod.procedures.CosmicShovelExcavationMode;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class ToggleCosmicShovelExcavationMessage {

    public ToggleCosmicShovelExcavationMessage() {
    }

    public ToggleCosmicShovelExcavationMessage(FriendlyByteBuf buffer) {
    }

    public static void encode(ToggleCosmicShovelExcavationMessage message, FriendlyByteBuf buffer) {
    }

    public static ToggleCosmicShovelExcavationMessage decode(FriendlyByteBuf buffer) {
        return new ToggleCosmicShovelExcavationMessage(buffer);
    }

    public static void handle(ToggleCosmicShovelExcavationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            // getSender is null unless a client sent the packet, so there is no player to act on.
            if (player == null) return;

            ItemStack mainHand = player.m_21205_();
            if (!mainHand.m_150930_(RalnotoModItems.COSMIC_SHOVEL.get())) return;

            boolean enabled = CosmicShovelExcavationMode.toggle(mainHand);
            // The boolean returned by toggle picks the text; true selects the active message.
            player.m_5661_(Component.m_237113_(enabled ? "Excavation 3x3 active" : "Excavation 3x3 desactive"), true);
        });
        context.setPacketHandled(true);
    }
}
