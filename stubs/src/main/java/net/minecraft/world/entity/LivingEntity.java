package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Stand-in for the game's LivingEntity (not Minecraft's code): equipment, item use, effects, health and knockback. */
public abstract class LivingEntity extends Entity {
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private ItemStack useItem = ItemStack.f_41583_;
	private int useItemRemaining;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	private int arrowCount;
	private float health = 20.0F;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
	public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }
	public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
	public ItemStack m_21211_() { return useItem; }
	public int m_21212_() { return useItemRemaining; }
	public boolean m_6117_() { return !useItem.m_41619_(); }
	public InteractionHand m_7655_() { return usedHand; }
	public void m_21190_(InteractionHand hand) { }
	public int m_21234_() { return arrowCount; }
	public void m_21317_(int count) { arrowCount = count; }
	public float m_21223_() { return health; }
	public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
	@Nullable public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

	public void m_6672_(InteractionHand hand) {
		useItem = m_21120_(hand);
		useItemRemaining = useItem.m_41779_();
		usedHand = hand;
	}

	public void m_21253_() {
		if (!useItem.m_41619_())
			useItem.m_41720_().m_5551_(useItem, m_9236_(), this, useItemRemaining);
		m_5810_();
	}

	public void m_5810_() {
		useItem = ItemStack.f_41583_;
		useItemRemaining = 0;
	}

	public boolean m_7292_(MobEffectInstance effect) {
		// Replaces any effect of the same kind, while the game merges the new instance into the
		// existing one.
		effects.put(effect.m_19544_(), effect);
		return true;
	}

	public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
		return m_7292_(effect);
	}

	/**
	 * Always takes the full amount and returns true, with no armour, invulnerability frames or
	 * death, all of which the game's hurt applies.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		health -= amount;
		return true;
	}

	public void m_147240_(double strength, double x, double z) {
		Vec3 motion = m_20184_();
		// Always lifts as if grounded and ignores knockback resistance, while the game keeps
		// vertical motion when off the ground.
		Vec3 push = new Vec3(x, 0.0, z).m_82541_().m_82490_(strength);
		m_20256_(new Vec3(motion.f_82479_ / 2.0 - push.f_82479_, Math.min(0.4, motion.f_82480_ / 2.0 + strength), motion.f_82481_ / 2.0 - push.f_82481_));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		effects.values().removeIf(effect -> !effect.tick());
		if (!useItem.m_41619_() && useItemRemaining > 0)
			useItemRemaining--;
	}
}
