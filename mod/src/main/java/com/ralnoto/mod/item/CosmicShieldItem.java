/*
 * A shield item that accepts COSMIC_GEM as its second-stack test. Its client renderer comes from a
 * CosmicShieldRenderer supplied through Forge's client item extensions.
 */
package com.ralnoto.mod.item;

import com.ralnoto.mod.client.CosmicShieldRenderer;
import com.ralnoto.mod.init.RalnotoModItems;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class CosmicShieldItem extends ShieldItem {
	public CosmicShieldItem() {
		super(new Item.Properties().m_41503_(1200).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public int m_6473_() {
		return 18;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public boolean m_6832_(ItemStack itemstack1, ItemStack itemstack2) {
		// The first stack is ignored, and only the second is compared with COSMIC_GEM, the same
		// check the cosmic bow uses.
		return Ingredient.m_43927_(new ItemStack[]{new ItemStack(RalnotoModItems.COSMIC_GEM.get())}).test(itemstack2);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// The renderer is created on the first getCustomRenderer call, and this extension instance
		// reuses it after that.
		consumer.accept(new IClientItemExtensions() {
			private CosmicShieldRenderer renderer;

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				if (renderer == null) {
					renderer = new CosmicShieldRenderer();
				}
				return renderer;
			}
		});
	}
}
