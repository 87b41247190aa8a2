/*
 * Zero-byte packet asking the server to toggle vein miner mode on the sender's held pickaxe.
 * handle defers the work through enqueueWork so the player and the item are read on the game
 * thread, then shows the sender the text chosen by the toggle result.
 */
package com.ralnoto.mod.network;

import com.ralnoto.mod.init.RalnotoModItems;
import com.ralnoto.mod.procedures.CosmicVeinMinerMode;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class ToggleCosmicVeinMinerMessage {

    public ToggleCosmicVeinMinerMessage() {
    }

    public ToggleCosmicVeinMinerMessage(FriendlyByteBuf buffer) {
    }

    public static void encode(ToggleCosmicVeinMinerMessage message, FriendlyByteBuf buffer) {
    }

    public static ToggleCosmicVeinMinerMessage decode(FriendlyByteBuf buffer) {
        return new ToggleCosmicVeinMinerMessage(buffer);
    }

    public static void handle(ToggleCosmicVeinMinerMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null) return;

            ItemStack mainHand = player.m_21205_();
            // Only a COSMIC_PICKAXE stack reaches CosmicVeinMinerMode.toggle; any other item
            // returns before toggle is called.
            if (!mainHand.m_150930_(RalnotoModItems.COSMIC_PICKAXE.get())) return;

            boolean enabled = CosmicVeinMinerMode.toggle(mainHand);
            // The boolean from toggle decides between the two texts.
            player.m_5661_(Component.m_237113_(enabled ? "Vein Miner active" : "Vein Miner desactive"), true);
        });
        context.setPacketHandled(true);
    }
}
