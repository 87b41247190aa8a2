/*
 * Empty packet whose server-side handler switches tree capitator mode on the sender's held axe and
 * reports the result. The encoder and the buffer constructor write and read nothing, so every
 * instance makes the same request.
 */
package com.ralnoto.mod.network;

import com.ralnoto.mod.init.RalnotoModItems;
import com.ralnoto.mod.procedures.CosmicTreeCapitatorMode;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class ToggleCosmicTreeCapitatorMessage {

    public ToggleCosmicTreeCapitatorMessage() {
    }

    public ToggleCosmicTreeCapitatorMessage(FriendlyByteBuf buffer) {
    }

    public static void encode(ToggleCosmicTreeCapitatorMessage message, FriendlyByteBuf buffer) {
    }

    public static ToggleCosmicTreeCapitatorMessage decode(FriendlyByteBuf buffer) {
        return new ToggleCosmicTreeCapitatorMessage(buffer);
    }

    public static void handle(ToggleCosmicTreeCapitatorMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null) return;

            ItemStack mainHand = player.m_21205_();
            // Stacks that do not match COSMIC_AXE are ignored, and no message is sent back.
            if (!mainHand.m_150930_(RalnotoModItems.COSMIC_AXE.get())) return;

            boolean enabled = CosmicTreeCapitatorMode.toggle(mainHand);
            player.m_5661_(Component.m_237113_(enabled ? "Tree Capitator active" : "Tree Capitator desactive"), true);
        });
        // Marked handled at once, outside the queued lambda, whether or not the queued checks
        // later pass.
        context.setPacketHandled(true);
    }
}
