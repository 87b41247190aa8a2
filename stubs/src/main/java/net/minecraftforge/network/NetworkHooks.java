package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;

/** Stand-in for Forge's NetworkHooks (not Forge's code). */
public class NetworkHooks {
	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		return new PlayMessages.SpawnEntity(entity);
	}

	/**
	 * Uses the player's plain menu opening, without Forge's extra-data packet.
	 */
	public static void openScreen(ServerPlayer player, MenuProvider provider) {
		player.m_5893_(provider);
	}
}
