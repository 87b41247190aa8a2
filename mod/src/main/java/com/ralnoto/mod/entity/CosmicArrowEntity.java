/*
 * Defines a custom arrow projectile, and every constructor calls m_36781_ with 2.75. The shooter
 * constructor also sets the pickup rule from the player's m_150110_().f_35937_ flag. While flying,
 * the server emits a layered particle trail. On hitting a living target, it applies two short
 * effects and a particle burst, and m_7941_ builds a new cosmic arrow item stack on each call.
 */
package com.ralnoto.mod.entity;

import com.ralnoto.mod.init.RalnotoModCustomEntities;
import com.ralnoto.mod.init.RalnotoModItems;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class CosmicArrowEntity extends AbstractArrow {

    /**
     * The packet argument is unused; the type comes from the registry entry, so this form only
     * needs the level.
     */
    public CosmicArrowEntity(PlayMessages.SpawnEntity packet, Level level) {
        super(RalnotoModCustomEntities.COSMIC_ARROW.get(), level);
        m_36781_(2.75);
    }

    public CosmicArrowEntity(EntityType<? extends CosmicArrowEntity> type, Level level) {
        super(type, level);
        m_36781_(2.75);
    }

    public CosmicArrowEntity(Level level, LivingEntity shooter) {
        super(RalnotoModCustomEntities.COSMIC_ARROW.get(), shooter, level);
        m_36781_(2.75);
        if (shooter instanceof Player player) {
            // When f_35937_ is true the arrow becomes CREATIVE_ONLY, otherwise ALLOWED; non-player
            // shooters keep whatever the superclass set.
            this.f_36705_ = player.m_150110_().f_35937_ ? Pickup.CREATIVE_ONLY : Pickup.ALLOWED;
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Trail particles while in flight, every other tick
        if (this.m_9236_().f_46443_ || this.f_36703_ || this.f_19797_ % 2 != 0) {
            return;
        }

        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123810_, m_20185_(), m_20186_(), m_20189_(), 1, 0.02, 0.02, 0.02, 0);
            // Counted off f_19797_ on even ticks: tick 2 gives one particle, 6 adds a second kind,
            // 10 adds a third, and 30 emits all three.
            if (this.f_19797_ % 6 == 0) {
                serverLevel.m_8767_(ParticleTypes.f_123760_, m_20185_(), m_20186_(), m_20189_(), 1, 0.04, 0.04, 0.04, 0);
            }
            if (this.f_19797_ % 10 == 0) {
                serverLevel.m_8767_(ParticleTypes.f_123809_, m_20185_(), m_20186_(), m_20189_(), 1, 0.03, 0.03, 0.03, 0.01);
            }
        }
    }

    @Override
    protected void m_7761_(LivingEntity target) {
        super.m_7761_(target);
        // Keep this arrow from showing as stuck in the target
        target.m_21317_(target.m_21234_() - 1);
        // The count change above runs on both sides; the effects and particles below are only
        // produced through the server level.
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        // Durations are in ticks, 60 and 40, both at amplifier 0, and both are credited to the
        // entity returned by m_150173_.
        target.m_147207_(new MobEffectInstance(MobEffects.f_19613_, 60, 0), m_150173_());
        target.m_147207_(new MobEffectInstance(MobEffects.f_19597_, 40, 0), m_150173_());
        // Both bursts are centred at half the target's m_20206_ height above its position, with 8
        // and then 6 particles.
        serverLevel.m_8767_(ParticleTypes.f_123809_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_(), 8, 0.3, 0.4, 0.3, 0.05);
        serverLevel.m_8767_(ParticleTypes.f_123760_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_(), 6, 0.25, 0.35, 0.25, 0.02);
    }

    @Override
    protected ItemStack m_7941_() {
        return new ItemStack(RalnotoModItems.COSMIC_ARROW.get());
    }
}
