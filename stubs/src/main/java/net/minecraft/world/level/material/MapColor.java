package net.minecraft.world.level.material;

/** Stand-in for the game's MapColor (not Minecraft's code). */
public record MapColor(int col) {
	public static final MapColor f_283915_ = new MapColor(0x7FB238);
}
