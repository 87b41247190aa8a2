package net.minecraft.sounds;

/** Stand-in for the game's SoundEvents (not Minecraft's code): the sounds the mod names. */
public class SoundEvents {
	public static final SoundEvent f_11687_ = new SoundEvent("entity.arrow.shoot");
	public static final SoundEvent f_11747_ = new SoundEvent("block.chest.close");
	public static final SoundEvent f_11749_ = new SoundEvent("block.chest.open");
	public static final SoundEvent f_11839_ = new SoundEvent("item.crop.plant");
	public static final SoundEvent f_11907_ = new SoundEvent("block.furnace.fire_crackle");
	public static final SoundEvent f_144243_ = new SoundEvent("block.amethyst_block.chime");
}
