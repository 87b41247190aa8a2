/*
 * Makes a cosmic hoe with harvest mode on reap a 3x3 square of mature crops around a crop the
 * player right-clicks or breaks. Each reaped crop is replanted at its lowest age. Both handlers
 * pass canUseHarvestMode and isMatureCrop, then call harvestArea, which walks the nine positions
 * and hands each to harvestCrop. harvestCrop handles the replanting, a one-point m_41622_ charge
 * on the hoe and particles. The static harvesting flag is set only around the break path, and
 * canUseHoe ends a sweep early once the hoe is nearly worn out.
 */
package com.ralnoto.mod.procedures;

import com.ralnoto.mod.init.RalnotoModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ralnoto")
public class CosmicHoeHarvestProcedure {
	// Guards against re-entering the break handler while an area harvest is running
	private static boolean harvesting = false;

	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		if (event.getLevel().m_5776_() || !(event.getEntity() instanceof ServerPlayer player))
			return;
		if (!canUseHarvestMode(player) || !isMatureCrop(event.getLevel().m_8055_(event.getPos())))
			return;
		// The click is cancelled only after the area is processed, and only when the clicked block
		// was a mature crop.
		harvestArea(player, event.getPos());
		event.setCanceled(true);
	}

	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		if (harvesting || event.getLevel().m_5776_() || !(event.getPlayer() instanceof ServerPlayer player))
			return;
		if (!canUseHarvestMode(player) || !isMatureCrop(event.getState()))
			return;
		harvesting = true;
		try {
			harvestArea(player, event.getPos());
			// Cancelling the break keeps the origin block once harvestCrop has replanted it; when a
			// worn hoe stopped before the origin, the crop breaks as usual.
			if (!isMatureCrop(event.getLevel().m_8055_(event.getPos())))
				event.setCanceled(true);
		} finally {
			// The finally block clears the flag even if harvestArea throws, so later break events
			// are not ignored for good.
			harvesting = false;
		}
	}

	private static void harvestArea(ServerPlayer player, BlockPos origin) {
		// Both offsets run from -1 to 1, giving nine positions on the origin's layer with the
		// origin included, e.g. origin (10, 64, 5) covers x 9 to 11 and z 4 to 6.
		for (int dx = -1; dx <= 1; dx++) {
			for (int dz = -1; dz <= 1; dz++) {
				// Checked before every position, so a hoe reaching its last durability point stops
				// the sweep partway and the remaining positions stay unharvested.
				if (!canUseHoe(player))
					return;
				harvestCrop(player, origin.m_7918_(dx, 0, dz));
			}
		}
	}

	private static void harvestCrop(ServerPlayer player, BlockPos pos) {
		BlockState state = player.m_9236_().m_8055_(pos);
		if (!isMatureCrop(state))
			return;
		BlockEntity blockEntity = player.m_9236_().m_7702_(pos);
		// Positions holding a block entity are skipped, which also matches the null block entity
		// passed to m_49881_ below.
		if (blockEntity != null)
			return;
		ItemStack tool = player.m_21205_();
		// The replanted state is derived from the mature state read above, before m_7731_ replaces
		// the block at pos with flag 3.
		BlockState replantedState = getReplantedState(state);
		CropBlock.m_49881_(state, player.m_9236_(), pos, null, player, tool);
		player.m_9236_().m_7731_(pos, replantedState, 3);
		tool.m_41622_(1, player, entity -> entity.m_21190_(player.m_7655_()));
		spawnParticles(player, pos);
	}

	private static boolean canUseHarvestMode(ServerPlayer player) {
		ItemStack tool = player.m_21205_();
		// The flag is read from the held stack itself, the same stack CosmicHoeHarvestMode.toggle
		// writes to.
		return tool.m_150930_(RalnotoModItems.COSMIC_HOE.get()) && CosmicHoeHarvestMode.isEnabled(tool);
	}

	// Stops before the hoe's last point of durability so it never breaks
	private static boolean canUseHoe(ServerPlayer player) {
		ItemStack tool = player.m_21205_();
		if (tool.m_41619_() || !tool.m_150930_(RalnotoModItems.COSMIC_HOE.get()))
			return false;
		// A damageable hoe needs a gap above 1 between m_41776_ and m_41773_, e.g. 100 and 98
		// leave 2 and use continues, 100 and 99 leave 1 and it stops. A stack failing m_41763_
		// always passes.
		return !tool.m_41763_() || tool.m_41776_() - tool.m_41773_() > 1;
	}

	private static boolean isMatureCrop(BlockState state) {
		// CropBlock instances defer to crop.m_52307_. Other blocks count as mature only when they
		// have an integer "age" property at its largest allowed value, and blocks without one
		// never do.
		if (state.m_60734_() instanceof CropBlock crop)
			return crop.m_52307_(state);
		IntegerProperty age = getAgeProperty(state);
		return age != null && state.m_61143_(age) >= getMaxAge(age);
	}

	private static BlockState getReplantedState(BlockState state) {
		IntegerProperty age = getAgeProperty(state);
		// With an age property the block keeps every other property and gets the smallest age.
		// Otherwise it falls back to the block's m_49966_ state.
		if (age != null && state.m_61138_(age))
			return state.m_61124_(age, getMinAge(age));
		return state.m_60734_().m_49966_();
	}

	private static IntegerProperty getAgeProperty(BlockState state) {
		for (Property<?> property : state.m_61147_()) {
			// The first integer property named exactly "age" wins; the name comparison is
			// case-sensitive.
			if (property instanceof IntegerProperty integerProperty && "age".equals(integerProperty.m_61708_()))
				return integerProperty;
		}
		return null;
	}

	private static int getMaxAge(IntegerProperty property) {
		// Scans the allowed values rather than assuming a range, e.g. values 0 to 7 give 7, the
		// threshold isMatureCrop compares against.
		int max = Integer.MIN_VALUE;
		for (Integer value : property.m_6908_())
			max = Math.max(max, value);
		return max;
	}

	private static int getMinAge(IntegerProperty property) {
		// With values 0 to 7 this returns 0, the age getReplantedState assigns to a replanted
		// crop.
		int min = Integer.MAX_VALUE;
		for (Integer value : property.m_6908_())
			min = Math.min(min, value);
		return min;
	}

	private static void spawnParticles(ServerPlayer player, BlockPos pos) {
		if (!(player.m_9236_() instanceof ServerLevel serverLevel))
			return;
		// Two particles appear over the block's horizontal centre, 0.7 above its base.
		serverLevel.m_8767_(ParticleTypes.f_123748_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.7, pos.m_123343_() + 0.5, 2, 0.25, 0.15, 0.25, 0.01);
	}
}
