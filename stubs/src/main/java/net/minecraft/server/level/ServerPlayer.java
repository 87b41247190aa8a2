package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

/** Stand-in for the game's ServerPlayer (not Minecraft's code): a player on the stand-in server, with its game mode. */
public class ServerPlayer extends Player {
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) super.m_9236_();
	}

	/** Each tick the open menu is closed once it is no longer valid for this player. */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_36096_ != null && !f_36096_.m_6875_(this))
			m_6915_();
	}
}
