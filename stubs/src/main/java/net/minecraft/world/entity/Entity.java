package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.PortalInfo;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraft.world.phys.Vec3;

/**
 * Stand-in for the game's Entity (not Minecraft's code): position, motion, fire, portal cooldown and level travel, to where
 * the teleporter says.
 */
public abstract class Entity {
	private final EntityType<?> type;
	private Level level;
	private double x, y, z;
	private float xRot, yRot;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private final UUID uuid = UUID.randomUUID();
	private int remainingFireTicks;
	private int portalCooldown;
	private boolean removed;
	public int f_19797_;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> m_6095_() { return type; }
	public Level m_9236_() { return level; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public UUID m_20148_() { return uuid; }
	public float m_20205_() { return type.width; }
	public float m_20206_() { return type.height; }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public Vec3 m_20184_() { return deltaMovement; }
	public void m_20256_(Vec3 motion) { deltaMovement = motion; }
	public void m_5997_(double dx, double dy, double dz) { deltaMovement = deltaMovement.m_82549_(new Vec3(dx, dy, dz)); }
	public int m_20094_() { return remainingFireTicks; }
	public boolean m_5833_() { return false; }
	public boolean m_20092_() { return portalCooldown > 0; }
	public void m_20091_() { portalCooldown = 300; }
	public boolean m_213877_() { return removed; }
	/**
	 * Gives null, while the game's entities return a spawn packet here.
	 */
	public Packet<ClientGamePacketListener> m_5654_() { return null; }

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setRot(float yRot, float xRot) {
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public void m_20254_(int seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	public double m_20275_(double px, double py, double pz) {
		double dx = x - px, dy = y - py, dz = z - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	public void m_8119_() {
		f_19797_++;
		if (remainingFireTicks > 0)
			remainingFireTicks--;
		if (portalCooldown > 0)
			portalCooldown--;
		// Only the one block holding the floored position gets the inside-block call, once per
		// tick, while the game checks every block the bounding box overlaps as the entity moves.
		BlockPos at = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
		BlockState inside = level.m_8055_(at);
		inside.m_60734_().m_7892_(inside, level, at, this);
	}

	public void m_146870_() {
		removed = true;
		level.removeEntity(this);
	}

	public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
		PortalInfo info = teleporter.getPortalInfo(this, destination, to -> new PortalInfo(m_20182_(), deltaMovement, yRot, xRot));
		level.removeEntity(this);
		level = destination;
		m_6034_(info.f_77676_.f_82479_, info.f_77676_.f_82480_, info.f_77676_.f_82481_);
		deltaMovement = info.f_77677_;
		setRot(info.f_77678_, info.f_77679_);
		destination.m_7967_(this);
		return this;
	}
}
