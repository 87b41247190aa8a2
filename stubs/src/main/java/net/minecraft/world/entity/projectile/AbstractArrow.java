package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Stand-in for the game's AbstractArrow (not Minecraft's code): each tick it flies along its motion under gravity, hits the
 * first living entity it passes through or sticks in the first solid block; a player touching it picks it up.
 */
public abstract class AbstractArrow extends Projectile {
	public Pickup f_36705_ = Pickup.DISALLOWED;
	protected boolean f_36703_;
	private double baseDamage = 2.0;
	private boolean critArrow;
	private int knockback;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, level);
		m_6034_(shooter.m_20185_(), shooter.m_20186_() + shooter.m_20206_() * 0.85 - 0.1, shooter.m_20189_());
		m_5602_(shooter);
		if (shooter instanceof Player)
			f_36705_ = Pickup.ALLOWED;
	}

	public void m_36781_(double damage) { baseDamage = damage; }
	public double m_36789_() { return baseDamage; }
	public void m_36762_(boolean crit) { critArrow = crit; }
	public boolean m_36792_() { return critArrow; }
	public void m_36735_(int value) { knockback = value; }
	public int getKnockback() { return knockback; }
	public boolean isInGround() { return f_36703_; }
	public Entity m_150173_() { return m_19749_() != null ? m_19749_() : this; }

	protected abstract ItemStack m_7941_();

	protected void m_7761_(LivingEntity target) {
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_36703_)
			return;
		Vec3 from = m_20182_();
		Vec3 to = from.m_82549_(m_20184_());
		// Samples eight points along the step, while the game traces an exact ray, so a thin
		// target between samples can be missed.
		for (int step = 1; step <= 8; step++) {
			Vec3 point = from.m_82549_(m_20184_().m_82490_(step / 8.0));
			for (Entity entity : m_9236_().getEntities()) {
				if (entity instanceof LivingEntity target && entity != m_19749_() && Math.abs(point.f_82479_ - target.m_20185_()) <= target.m_20205_() / 2 + 0.25
						&& Math.abs(point.f_82481_ - target.m_20189_()) <= target.m_20205_() / 2 + 0.25 && point.f_82480_ >= target.m_20186_() - 0.25
						&& point.f_82480_ <= target.m_20186_() + target.m_20206_() + 0.25) {
					// The crit and knockback settings play no part in the hit, while the game adds
					// a random crit bonus and applies the knockback.
					if (target.m_6469_(new DamageSource(this, m_19749_()), (float) Math.ceil(m_20184_().m_82553_() * baseDamage))) {
						target.m_21317_(target.m_21234_() + 1);
						m_7761_(target);
					}
					// The arrow is removed even when the damage is refused, while the game's arrow
					// bounces back instead.
					m_146870_();
					return;
				}
			}
			BlockPos pos = new BlockPos((int) Math.floor(point.f_82479_), (int) Math.floor(point.f_82480_), (int) Math.floor(point.f_82481_));
			if (!m_9236_().m_8055_(pos).m_60795_()) {
				m_6034_(point.f_82479_, point.f_82480_, point.f_82481_);
				f_36703_ = true;
				return;
			}
		}
		m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
		m_20256_(m_20184_().m_82490_(0.99).m_82549_(new Vec3(0, -0.05, 0)));
	}

	public void m_6123_(Player player) {
		if (m_9236_().f_46443_ || !f_36703_)
			return;
		boolean taken = switch (f_36705_) {
			case ALLOWED -> player.m_150109_().m_36054_(m_7941_());
			case CREATIVE_ONLY -> player.m_150110_().f_35937_;
			default -> false;
		};
		if (taken)
			m_146870_();
	}

	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
