package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;

/**
 * Stand-in for the game's ServerPlayerGameMode (not Minecraft's code): breaking a block (with Forge's break event; drops
 * only with the correct tool where the block requires one) and the right click on a block or in the air, as the game
 * runs them for a player.
 */
public class ServerPlayerGameMode {
	private final ServerPlayer player;

	ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	public boolean m_9280_(BlockPos pos) {
		ServerLevel level = player.m_284548_();
		BlockState state = level.m_8055_(pos);
		if (state.m_60795_() || MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player)))
			return false;
		BlockEntity blockEntity = level.m_7702_(pos);
		ItemStack tool = player.m_21205_();
		level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		if (!player.m_150110_().f_35937_) {
			// A block that requires the correct tool drops only to a digger whose mineable tag holds it.
			if (!state.m_60734_().properties.requiresTool || !tool.m_41619_() && tool.m_41720_().m_8096_(state))
				Block.m_49881_(state, level, pos, blockEntity, player, tool);
			tool.m_41622_(1, player, p -> p.m_21190_(InteractionHand.MAIN_HAND));
		}
		return true;
	}

	public InteractionResult useItemOn(InteractionHand hand, BlockHitResult hit) {
		ServerLevel level = player.m_284548_();
		ItemStack stack = player.m_21120_(hand);
		PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, hit.blockPos(), hit);
		if (MinecraftForge.EVENT_BUS.post(event))
			return event.getCancellationResult();
		BlockState state = level.m_8055_(hit.blockPos());
		InteractionResult result = state.m_60734_().m_6227_(state, level, hit.blockPos(), player, hand, hit);
		if (result.m_19077_() || stack.m_41619_())
			return result;
		int count = stack.m_41613_();
		result = stack.m_41720_().m_6225_(new UseOnContext(level, player, hand, stack, hit));
		if (player.m_150110_().f_35937_)
			stack.m_41764_(count);
		return result;
	}

	public InteractionResultHolder<ItemStack> useItem(InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		return stack.m_41619_() ? InteractionResultHolder.m_19098_(stack) : stack.m_41720_().m_7203_(player.m_284548_(), player, hand);
	}
}
