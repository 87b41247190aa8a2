package net.minecraftforge.event;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Stand-in for Forge's ForgeEventFactory (not Forge's code): no listener changes a bow's nock or loose here. */
public class ForgeEventFactory {
	public static int onArrowLoose(ItemStack bow, Level level, Player player, int charge, boolean hasAmmo) {
		return charge;
	}

	public static InteractionResultHolder<ItemStack> onArrowNock(ItemStack bow, Level level, Player player, InteractionHand hand, boolean hasAmmo) {
		return null;
	}
}
