/*
 * Sets up a furnace menu under the COSMIC_FURNACE menu type, with RecipeType.f_44108_ and the
 * FURNACE recipe book. It widens the m_38988_ check so that stacks accepted by
 * CosmicFurnaceBlockEntity.isCosmicGem pass as well as those the superclass accepts.
 */
package com.ralnoto.mod.world.inventory;

import com.ralnoto.mod.block.entity.CosmicFurnaceBlockEntity;
import com.ralnoto.mod.init.RalnotoModMenus;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractFurnaceMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.RecipeBookType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

public class CosmicFurnaceMenu extends AbstractFurnaceMenu {
    public CosmicFurnaceMenu(int containerId, Inventory inventory) {
        super(RalnotoModMenus.COSMIC_FURNACE.get(), RecipeType.f_44108_, RecipeBookType.FURNACE, containerId, inventory);
    }

    public CosmicFurnaceMenu(int containerId, Inventory inventory, Container container, ContainerData data) {
        super(RalnotoModMenus.COSMIC_FURNACE.get(), RecipeType.f_44108_, RecipeBookType.FURNACE, containerId, inventory, container, data);
    }

    @Override
    protected boolean m_38988_(ItemStack stack) {
        // isCosmicGem is checked first, so a gem passes without reaching the superclass check.
        return CosmicFurnaceBlockEntity.isCosmicGem(stack) || super.m_38988_(stack);
    }
}
