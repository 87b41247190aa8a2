package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** Stand-in for Forge's PlayMessages (not Forge's code): only the entity spawn message. */
public class PlayMessages {
	public static class SpawnEntity implements Packet<ClientGamePacketListener> {
		private final Entity entity;

		SpawnEntity(Entity entity) {
			this.entity = entity;
		}

		public EntityType<?> getType() {
			return entity.m_6095_();
		}

		public Entity spawnOnClient(Level clientLevel) {
			Entity spawned = getType().createFromSpawnPacket(this, clientLevel);
			// Copies only the position; Forge's spawn message also carries rotation, motion and
			// ids.
			spawned.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			return spawned;
		}
	}
}
