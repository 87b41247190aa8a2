package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/** Stand-in for the game's UseOnContext (not Minecraft's code). */
public class UseOnContext {
	private final Level level;
	@Nullable
	private final Player player;
	private final InteractionHand hand;
	private final BlockHitResult hit;
	private final ItemStack stack;

	public UseOnContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
		this.level = level;
		this.player = player;
		this.hand = hand;
		this.stack = stack;
		this.hit = hit;
	}

	public Level m_43725_() { return level; }
	@Nullable public Player m_43723_() { return player; }
	public InteractionHand m_43724_() { return hand; }
	public ItemStack m_43722_() { return stack; }
	public BlockPos m_8083_() { return hit.blockPos(); }
	public Direction m_43719_() { return hit.direction(); }
	protected BlockHitResult hit() { return hit; }
}
