/*
 * Lets a player right-click a block while holding the cosmic seeds to set the stage 0 cosmic wheat
 * block at the position above it. The handler returns early and leaves the event untouched unless
 * every check passes: the held stack matches COSMIC_SEEDS, the clicked block matches one vanilla
 * block, the level check on the upper position passes and the stage 0 state passes its own check
 * there. Only then does it cancel the event and act.
 */
package com.ralnoto.mod.handlers;

import com.ralnoto.mod.init.RalnotoModBlocks;
import com.ralnoto.mod.init.RalnotoModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Handles right-click to plant Cosmic Seeds on farmland.
 */
@Mod.EventBusSubscriber(modid = "ralnoto")
public class CosmicSeedsPlantingHandler {
    
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        ItemStack stack = event.getItemStack();
        
        // Check if holding Cosmic Seeds
        if (!stack.m_150930_(RalnotoModItems.COSMIC_SEEDS.get())) {
            return;
        }
        
        Level level = event.getLevel();
        BlockPos clickedPos = event.getPos();
        BlockPos abovePos = clickedPos.m_7494_();
        
        // Check if we clicked on farmland
        BlockState clickedState = level.m_8055_(clickedPos);
        if (!clickedState.m_60713_(Blocks.f_50093_)) {
            return;
        }
        
        // Check if air is above
        if (!level.m_46859_(abovePos)) {
            return;
        }
        
        // The default state of stage 0 is both tested and placed, so a planted crop always starts
        // at that stage.
        BlockState cropState = RalnotoModBlocks.COSMIC_WHEAT_STAGE_0.get().m_49966_();
        
        // Check survival
        if (!cropState.m_60710_(level, abovePos)) {
            return;
        }
        
        // Cancel default handling
        event.setCanceled(true);
        // Cancelling comes only after every check has passed, so a failed check lets default
        // handling go on. The result reported here comes from the same level flag that decides
        // below whether any world change happens.
        event.setCancellationResult(InteractionResult.m_19078_(level.f_46443_));
        
        // Placement, the sound and the stack change all run only when the flag is false. On the
        // other side the event is still cancelled and a result is reported, but nothing else
        // happens.
        if (!level.f_46443_) {
            Player player = event.getEntity();
            // Place the crop
            level.m_7731_(abovePos, cropState, 3);
            level.m_5594_(null, abovePos, SoundEvents.f_11839_, SoundSource.BLOCKS, 1.0F, 1.0F);
            
            // Consume item (if not in creative)
            if (!player.m_150110_().f_35937_) {
                // Exactly one seed is used per planting. The branch is skipped when the player's
                // abilities flag is set.
                stack.m_41774_(1);
            }
        }
    }
}
