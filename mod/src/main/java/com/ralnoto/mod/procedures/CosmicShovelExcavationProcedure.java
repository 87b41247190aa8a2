/*
 * Makes a cosmic shovel with excavation mode on break a 3x3 plane of blocks around each
 * BlockTags.f_144283_ block it breaks. The plane's orientation comes from the face the player last
 * left-clicked. onLeftClickBlock records that face per player UUID in LAST_MINED_FACE, and
 * onBlockBreak reads it before breakArea breaks the eight neighbours through the player's
 * f_8941_.m_9280_. The excavating flag makes break events raised during that sweep return at once.
 * canUseShovel ends the sweep before the shovel's last durability point.
 */
package com.ralnoto.mod.procedures;

import com.ralnoto.mod.init.RalnotoModItems;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ralnoto")
public class CosmicShovelExcavationProcedure {
	// Face each player last clicked, used to orient the 3x3 area
	private static final Map<UUID, Direction> LAST_MINED_FACE = new HashMap<>();
	// Guards against re-entering the break handler while extra blocks are broken
	private static boolean excavating = false;

	@SubscribeEvent
	public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
		if (event.getLevel().m_5776_() || !(event.getEntity() instanceof ServerPlayer player))
			return;
		// A null face leaves any earlier entry in place, so the last known face is kept.
		if (event.getFace() != null)
			LAST_MINED_FACE.put(player.m_20148_(), event.getFace());
	}

	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		if (excavating || event.getLevel().m_5776_() || !(event.getPlayer() instanceof ServerPlayer player))
			return;
		ItemStack tool = player.m_21205_();
		if (!tool.m_150930_(RalnotoModItems.COSMIC_SHOVEL.get()) || !CosmicShovelExcavationMode.isEnabled(tool))
			return;
		if (!isShovelBlock(event.getState()))
			return;
		// A player with no recorded face gets UP, which gives a flat x-z layer around the broken
		// block.
		Direction face = LAST_MINED_FACE.getOrDefault(player.m_20148_(), Direction.UP);
		excavating = true;
		try {
			breakArea(player, event.getPos(), face);
		} finally {
			// The finally block clears the flag even if breakArea throws, so later break events
			// are not ignored for good.
			excavating = false;
		}
	}

	private static void breakArea(ServerPlayer player, BlockPos origin, Direction face) {
		for (BlockPos pos : getArea(origin, face)) {
			// The origin is skipped because the triggering break event already handles it.
			if (pos.equals(origin))
				continue;
			// Checked before each extra block, so a shovel reaching its last durability point
			// stops the sweep partway.
			if (!canUseShovel(player))
				return;
			// Particles appear only when the block qualified and m_9280_ returned true for it.
			if (canBreakExtraBlock(player, pos) && player.f_8941_.m_9280_(pos))
				spawnParticles(player, pos);
		}
	}

	private static BlockPos[] getArea(BlockPos origin, Direction face) {
		// Nine slots are filled with a as the outer loop and b as the inner one, so the origin
		// always lands at index 4.
		BlockPos[] positions = new BlockPos[9];
		int index = 0;
		for (int a = -1; a <= 1; a++) {
			for (int b = -1; b <= 1; b++) {
				// The plane keeps the origin's coordinate on the face's axis and spans the other
				// two, e.g. a NORTH face at (0, 64, 0) covers x -1 to 1 and y 63 to 65 at z 0.
				if (face.m_122434_() == Direction.Axis.Y)
					positions[index++] = origin.m_7918_(a, 0, b);
				else if (face.m_122434_() == Direction.Axis.X)
					positions[index++] = origin.m_7918_(0, a, b);
				else
					positions[index++] = origin.m_7918_(a, b, 0);
			}
		}
		return positions;
	}

	private static boolean canBreakExtraBlock(ServerPlayer player, BlockPos pos) {
		BlockState state = player.m_9236_().m_8055_(pos);
		if (!isShovelBlock(state))
			return false;
		BlockEntity blockEntity = player.m_9236_().m_7702_(pos);
		// A block entity or a negative m_60800_ value at the position excludes it, e.g. a value of
		// -1 is rejected while 0.5 passes.
		return blockEntity == null && state.m_60800_(player.m_9236_(), pos) >= 0.0F;
	}

	// Stops before the shovel's last point of durability so it never breaks
	private static boolean canUseShovel(ServerPlayer player) {
		ItemStack tool = player.m_21205_();
		if (tool.m_41619_() || !tool.m_150930_(RalnotoModItems.COSMIC_SHOVEL.get()))
			return false;
		// Same rule as the hoe: with 100 and 99 the gap is 1 and the sweep stops.
		return !tool.m_41763_() || tool.m_41776_() - tool.m_41773_() > 1;
	}

	private static boolean isShovelBlock(BlockState state) {
		// The same tag test gates both the origin in onBlockBreak and each neighbour in
		// canBreakExtraBlock.
		return state.m_204336_(BlockTags.f_144283_);
	}

	private static void spawnParticles(ServerPlayer player, BlockPos pos) {
		if (!(player.m_9236_() instanceof ServerLevel serverLevel))
			return;
		serverLevel.m_8767_(ParticleTypes.f_123748_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 2, 0.2, 0.2, 0.2, 0.01);
	}
}
