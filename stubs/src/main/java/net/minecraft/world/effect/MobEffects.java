package net.minecraft.world.effect;

/** Stand-in for the game's MobEffects (not Minecraft's code): the effects the mod names. */
public class MobEffects {
	public static final MobEffect f_19596_ = new MobEffect("speed");
	public static final MobEffect f_19597_ = new MobEffect("slowness");
	public static final MobEffect f_19603_ = new MobEffect("jump_boost");
	public static final MobEffect f_19607_ = new MobEffect("fire_resistance");
	public static final MobEffect f_19613_ = new MobEffect("weakness");
}
