/*
 * A key that tries to open a cosmic portal when it is used on a cosmic portal frame or portal
 * block. On the server it walks through candidate positions: the position in front of the clicked
 * face first, then the cube around the clicked block. It skips positions that fail the level check
 * or the player check, and stops at the first one where CosmicDimensionPortalBlock.portalSpawn
 * succeeds. A success costs one durability point outside creative mode. If no candidate works, the
 * use fails.
 */
package com.ralnoto.mod.item;

import com.ralnoto.mod.block.CosmicDimensionPortalBlock;
import com.ralnoto.mod.init.RalnotoModBlocks;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CosmicKeyItem extends Item {
	public CosmicKeyItem() {
		super(new Item.Properties().m_41503_(10).m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		BlockPos clickedPos = context.m_8083_();
		BlockState clickedState = level.m_8055_(clickedPos);

		// For any other block the key passes, so the interaction falls through to other handlers.
		if (!clickedState.m_60713_(RalnotoModBlocks.COSMIC_PORTAL_FRAME.get())
				&& !clickedState.m_60713_(RalnotoModBlocks.COSMIC_DIMENSION_PORTAL.get())) {
			return InteractionResult.PASS;
		}

		if (level.f_46443_) {
			// The client reports success at once and leaves the portal work to the server.
			return InteractionResult.SUCCESS;
		}

		Player player = context.m_43723_();
		ItemStack itemstack = context.m_43722_();

		for (BlockPos portalPos : getPortalActivationCandidates(clickedPos, context.m_43719_())) {
			if (!level.m_46859_(portalPos)) {
				continue;
			}

			// A use with no player skips this permission check and still tries the position.
			if (player != null && !player.m_36204_(portalPos, context.m_43719_(), itemstack)) {
				continue;
			}

			// The first position that spawns a portal ends the search, so at most one portal is
			// made per use.
			if (CosmicDimensionPortalBlock.portalSpawn(level, portalPos)) {
				if (player != null && !player.m_150110_().f_35937_) {
					itemstack.m_41622_(1, player, player1 -> player1.m_21190_(context.m_43724_()));
				}
				return InteractionResult.SUCCESS;
			}
		}

		return InteractionResult.FAIL;
	}

	// The position in front of the clicked face first, then every position within two blocks
	private static Set<BlockPos> getPortalActivationCandidates(BlockPos clickedPos, Direction face) {
		Set<BlockPos> candidates = new LinkedHashSet<>();
		candidates.add(clickedPos.m_121945_(face));

		// The cube covers offsets from -2 to 2 on each axis, which is 125 positions. The face
		// neighbour is one of them, so the set holds 125 entries with that neighbour first.
		BlockPos.m_121940_(clickedPos.m_7918_(-2, -2, -2), clickedPos.m_7918_(2, 2, 2))
				.forEach(pos -> candidates.add(pos.m_7949_()));

		return candidates;
	}

	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
