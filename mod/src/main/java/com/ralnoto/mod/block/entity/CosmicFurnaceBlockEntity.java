/*
 * A furnace that runs the base furnace tick twice per server tick, and also accepts the mod's
 * cosmic gem as fuel worth 3200 burn ticks. Fuel value, slot checks and the menu all defer to the
 * base furnace for anything that is not a cosmic gem.
 */
package com.ralnoto.mod.block.entity;

import com.ralnoto.mod.init.RalnotoModBlockEntities;
import com.ralnoto.mod.init.RalnotoModItems;
import com.ralnoto.mod.world.inventory.CosmicFurnaceMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CosmicFurnaceBlockEntity extends AbstractFurnaceBlockEntity {
    public static final int COSMIC_GEM_BURN_TIME = 3200;

    public CosmicFurnaceBlockEntity(BlockPos pos, BlockState state) {
        super(RalnotoModBlockEntities.COSMIC_FURNACE.get(), pos, state, RecipeType.f_44108_);
    }

    /**
     * Each call to the base tick advances smelting and burning once, so this furnace runs at
     * double speed. A gem's 3200 burn ticks therefore last 1600 server ticks.
     */
    public static void serverTick(Level level, BlockPos pos, BlockState state, CosmicFurnaceBlockEntity blockEntity) {
        AbstractFurnaceBlockEntity.m_155013_(level, pos, state, blockEntity);

        // Runs a second furnace tick with the updated state while the block is still in place.
        BlockState currentState = level.m_8055_(pos);
        // The second pass is skipped if the first pass replaced the block at this position with a
        // different block.
        if (currentState.m_60713_(state.m_60734_())) {
            AbstractFurnaceBlockEntity.m_155013_(level, pos, currentState, blockEntity);
        }
    }

    @Override
    protected Component m_6820_() {
        return Component.m_264568_("container.ralnoto.cosmic_furnace", "Cosmic Furnace");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int containerId, Inventory inventory) {
        return new CosmicFurnaceMenu(containerId, inventory, this, this.f_58311_);
    }

    @Override
    protected int m_7743_(ItemStack fuel) {
        if (isCosmicGem(fuel)) {
            return COSMIC_GEM_BURN_TIME;
        }

        return super.m_7743_(fuel);
    }

    @Override
    public boolean m_7013_(int slot, ItemStack stack) {
        // Slot 1 always accepts a cosmic gem, even if the base check would reject it. All other
        // cases use the base rule.
        return (slot == 1 && isCosmicGem(stack)) || super.m_7013_(slot, stack);
    }

    public static boolean isCosmicGem(ItemStack stack) {
        return stack.m_150930_(RalnotoModItems.COSMIC_GEM.get());
    }
}
