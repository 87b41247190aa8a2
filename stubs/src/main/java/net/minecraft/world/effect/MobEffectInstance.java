package net.minecraft.world.effect;

/** Stand-in for the game's MobEffectInstance (not Minecraft's code): an effect that counts down. */
public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;

	/**
	 * The amplifier and flags are dropped, while the game keeps them on the instance.
	 */
	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this(effect, duration, amplifier);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this(effect, duration, amplifier);
	}

	public MobEffect m_19544_() { return effect; }
	public int m_19557_() { return duration; }

	public boolean tick() {
		return --duration > 0;
	}
}
