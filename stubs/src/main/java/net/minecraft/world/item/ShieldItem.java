package net.minecraft.world.item;

/** Stand-in for the game's ShieldItem (not Minecraft's code). */
public class ShieldItem extends Item {
	public ShieldItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return 72000;
	}
}
