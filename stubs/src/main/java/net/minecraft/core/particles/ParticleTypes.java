package net.minecraft.core.particles;

/** Stand-in for the game's ParticleTypes (not Minecraft's code): the particles the mod names. */
public class ParticleTypes {
	public static final SimpleParticleType f_123748_ = new SimpleParticleType("happy_villager");
	public static final SimpleParticleType f_123760_ = new SimpleParticleType("enchant");
	public static final SimpleParticleType f_123797_ = new SimpleParticleType("composter");
	public static final SimpleParticleType f_123809_ = new SimpleParticleType("portal");
	public static final SimpleParticleType f_123810_ = new SimpleParticleType("end_rod");
}
