package net.minecraft.world.level.block;

/** Stand-in for the game's SoundType (not Minecraft's code): the sound groups the mod names. */
public record SoundType(String name) {
	public static final SoundType f_56736_ = new SoundType("wood");
	public static final SoundType f_56740_ = new SoundType("grass");
	public static final SoundType f_56742_ = new SoundType("stone");
	public static final SoundType f_56743_ = new SoundType("metal");
	public static final SoundType f_56752_ = new SoundType("crop");
	public static final SoundType f_154655_ = new SoundType("amethyst");
	public static final SoundType f_154674_ = new SoundType("azalea_leaves");
}
