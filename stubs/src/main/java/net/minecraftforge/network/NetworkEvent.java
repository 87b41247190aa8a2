package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;

/** Stand-in for Forge's NetworkEvent (not Forge's code): only the message context. */
public class NetworkEvent {
	public static class Context {
		@Nullable
		private final ServerPlayer sender;

		public Context(@Nullable ServerPlayer sender) {
			this.sender = sender;
		}

		@Nullable
		public ServerPlayer getSender() {
			return sender;
		}

		public CompletableFuture<Void> enqueueWork(Runnable work) {
			if (sender != null)
				sender.m_9236_().m_7654_().execute(work);
			else
				work.run();
			return CompletableFuture.completedFuture(null);
		}

		/**
		 * Does nothing in this stub; in Forge it marks the packet as handled.
		 */
		public void setPacketHandled(boolean handled) {
		}
	}
}
