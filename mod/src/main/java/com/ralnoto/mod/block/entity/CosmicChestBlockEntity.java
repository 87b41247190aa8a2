/*
 * A 54-slot chest whose slots hold counts of up to 1000 per stack. The count is carried in three
 * ways: in the item list for normal container calls, through countData for the menu, and as a
 * separate int tag when saving. The anonymous openersCounter tracks players using the chest, plays
 * the open and close sounds, and broadcasts the user count as block event 1. m_7531_ turns that
 * event into setOpen, whose flags drive the lid animation controller.
 */
package com.ralnoto.mod.block.entity;

import com.ralnoto.mod.init.RalnotoModBlockEntities;
import com.ralnoto.mod.world.inventory.CosmicChestMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.ContainerOpenersCounter;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class CosmicChestBlockEntity extends BaseContainerBlockEntity implements GeoBlockEntity {
    public static final int SLOT_COUNT = 54;
    public static final int COSMIC_STACK_LIMIT = 1000;
    /**
     * Block event id shared by signalOpenCount, which sends it, and m_7531_, which receives it.
     */
    private static final int EVENT_SET_OPEN_COUNT = 1;

    private static final RawAnimation OPEN_ANIMATION = RawAnimation.begin().then("open", Animation.LoopType.HOLD_ON_LAST_FRAME);
    private static final RawAnimation CLOSE_ANIMATION = RawAnimation.begin().then("close", Animation.LoopType.HOLD_ON_LAST_FRAME);

    private static final String ITEMS_TAG = "Items";
    private static final String SLOT_TAG = "Slot";
    /**
     * Int tag that holds the full count, because the stack itself is saved with a count of 1.
     */
    private static final String REAL_COUNT_TAG = "AstroCount";

    private NonNullList<ItemStack> items = NonNullList.m_122780_(SLOT_COUNT, ItemStack.f_41583_);
    private final AnimatableInstanceCache animatableCache = GeckoLibUtil.createInstanceCache(this);

    private boolean open;
    private boolean closing;
    /**
     * Set on each open/closed change so the controller restarts its animation instead of staying
     * on the held last frame of the previous one.
     */
    private boolean reloadLidAnimation;

    private final ContainerOpenersCounter openersCounter = new ContainerOpenersCounter() {
        @Override
        protected void m_142292_(Level level, BlockPos pos, BlockState state) {
            playSound(level, pos, SoundEvents.f_11749_);
        }

        @Override
        protected void m_142289_(Level level, BlockPos pos, BlockState state) {
            playSound(level, pos, SoundEvents.f_11747_);
        }

        // Sends the new user count as the event value, so a count of 0 reads as closed at the
        // receiver and any positive count reads as open.
        @Override
        protected void m_142148_(Level level, BlockPos pos, BlockState state, int previousCount, int newCount) {
            signalOpenCount(level, pos, state, newCount);
        }

        // A player counts as a user only while their open menu is a CosmicChestMenu that reports
        // it is using this chest.
        @Override
        protected boolean m_142718_(Player player) {
            return player.f_36096_ instanceof CosmicChestMenu cosmicChestMenu && cosmicChestMenu.isUsing(CosmicChestBlockEntity.this);
        }
    };

    public CosmicChestBlockEntity(BlockPos pos, BlockState state) {
        super(RalnotoModBlockEntities.COSMIC_CHEST.get(), pos, state);
    }

    @Override
    protected Component m_6820_() {
        return Component.m_264568_("container.ralnoto.cosmic_chest", "Cosmic Chest");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int containerId, Inventory inventory) {
        return new CosmicChestMenu(containerId, inventory, this, countData);
    }

    // Exposes the real per-slot counts, which can exceed what vanilla slot syncing carries.
    private final ContainerData countData = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            // An index outside 0..53 yields 0 rather than throwing.
            return index >= 0 && index < items.size() ? items.get(index).m_41613_() : 0;
        }

        @Override
        public void m_8050_(int index, int value) {
            if (index >= 0 && index < items.size()) {
                ItemStack stack = items.get(index);
                // Writes to empty slots are ignored, and other values are clamped to the stack's
                // limit, e.g. a value of 5000 on a slot with limit 1000 stores 1000.
                if (!stack.m_41619_()) {
                    stack.m_41764_(Math.min(value, getCosmicStackLimit(stack)));
                }
            }
        }

        @Override
        public int m_6499_() {
            return SLOT_COUNT;
        }
    };

    public ContainerData getCountData() {
        return countData;
    }

    @Override
    public int m_6643_() {
        return items.size();
    }

    @Override
    public boolean m_7983_() {
        // Returns true only when every one of the 54 slots is empty.
        for (ItemStack stack : items) {
            if (!stack.m_41619_()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        ItemStack result = ContainerHelper.m_18969_(items, slot, amount);
        // Marks the entity changed only when something was actually removed.
        if (!result.m_41619_()) {
            this.m_6596_();
        }

        return result;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        // Unlike m_7407_, this does not mark the entity changed.
        return ContainerHelper.m_18966_(items, slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        // Clamps the passed-in stack itself before storing it, so the caller's object is changed
        // too.
        if (!stack.m_41619_() && stack.m_41613_() > getCosmicStackLimit(stack)) {
            stack.m_41764_(getCosmicStackLimit(stack));
        }

        items.set(slot, stack);
        this.m_6596_();
    }

    @Override
    public int m_6893_() {
        return COSMIC_STACK_LIMIT;
    }

    @Override
    public boolean m_7013_(int slot, ItemStack stack) {
        return true;
    }

    @Override
    public boolean m_6542_(Player player) {
        return Container.m_272074_(this, player);
    }

    @Override
    public void m_6211_() {
        items.clear();
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "lid_controller", 0, state -> {
            // The reset runs before the animation is chosen, so the new animation starts from its
            // first frame.
            if (reloadLidAnimation) {
                state.resetCurrentAnimation();
                reloadLidAnimation = false;
            }

            if (open) {
                return state.setAndContinue(OPEN_ANIMATION);
            }

            if (closing) {
                return state.setAndContinue(CLOSE_ANIMATION);
            }

            // Reached only before the first open/close change, because setOpen always sets one of
            // the two flags.
            return PlayState.STOP;
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animatableCache;
    }

    @Override
    public boolean m_7531_(int id, int value) {
        if (id == EVENT_SET_OPEN_COUNT) {
            setOpen(value > 0);
            return true;
        }

        return super.m_7531_(id, value);
    }

    @Override
    public void m_5856_(Player player) {
        Level level = this.m_58904_();
        // The same guards appear in m_5785_, so a player is only removed from the counter under
        // the same conditions that added them.
        if (!this.f_58859_ && !player.m_5833_() && level != null) {
            this.openersCounter.m_155452_(player, level, this.m_58899_(), this.m_58900_());
        }
    }

    @Override
    public void m_5785_(Player player) {
        Level level = this.m_58904_();
        if (!this.f_58859_ && !player.m_5833_() && level != null) {
            this.openersCounter.m_155468_(player, level, this.m_58899_(), this.m_58900_());
        }
    }

    public void recheckOpen() {
        Level level = this.m_58904_();
        if (!this.f_58859_ && level != null) {
            this.openersCounter.m_155476_(level, this.m_58899_(), this.m_58900_());
        }
    }

    private void setOpen(boolean open) {
        // Repeated events with the same state, such as a count going from 2 to 3, leave the flags
        // untouched and do not restart the animation.
        if (this.open != open) {
            this.open = open;
            this.closing = !open;
            this.reloadLidAnimation = true;
        }
    }

    private void signalOpenCount(Level level, BlockPos pos, BlockState state, int openCount) {
        level.m_7696_(pos, state.m_60734_(), EVENT_SET_OPEN_COUNT, openCount);
    }

    private static void playSound(Level level, BlockPos pos, SoundEvent sound) {
        // Plays at the block's centre at volume 0.5, with the pitch randomised to between 0.9 and
        // 1.0.
        level.m_6263_(null, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, sound, SoundSource.BLOCKS, 0.5F, level.f_46441_.m_188501_() * 0.1F + 0.9F);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // The slots are rebuilt empty, so any slot missing from the tag loads as empty.
        this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        // Reads only compound (type 10) entries. The slot byte is masked to 0..255 and then
        // range-checked against 54.
        ListTag itemList = tag.m_128437_(ITEMS_TAG, 10);

        for (int i = 0; i < itemList.size(); i++) {
            CompoundTag itemTag = itemList.m_128728_(i);
            int slot = itemTag.m_128445_(SLOT_TAG) & 255;
            if (slot >= 0 && slot < items.size()) {
                // Falls back to the vanilla byte count when no real count was saved.
                int realCount = itemTag.m_128441_(REAL_COUNT_TAG) ? itemTag.m_128451_(REAL_COUNT_TAG) : itemTag.m_128445_("Count");
                ItemStack stack = ItemStack.m_41712_(itemTag);
                if (!stack.m_41619_()) {
                    // The loaded count is clamped to the item's limit. For example, a saved 1000
                    // comes back as 1000, but a saved 5 on an item whose limit is 1 comes back as
                    // 1.
                    stack.m_41764_(Math.min(realCount, getCosmicStackLimit(stack)));
                    items.set(slot, stack);
                }
            }
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ListTag itemList = new ListTag();

        for (int slot = 0; slot < items.size(); slot++) {
            ItemStack stack = items.get(slot);
            if (!stack.m_41619_()) {
                CompoundTag itemTag = new CompoundTag();
                // The stack is written with a count of 1; the full count goes into its own int tag.
                stack.m_255036_(1).m_41739_(itemTag);
                // The byte cast is lossless because slots only reach 53.
                itemTag.m_128344_(SLOT_TAG, (byte) slot);
                itemTag.m_128405_(REAL_COUNT_TAG, stack.m_41613_());
                itemList.add(itemTag);
            }
        }

        tag.m_128365_(ITEMS_TAG, itemList);
    }

    public void dropContents(Level level, BlockPos pos) {
        for (int slot = 0; slot < items.size(); slot++) {
            ItemStack stack = items.get(slot);
            while (!stack.m_41619_()) {
                // Each drop is at most the item's own limit clamped to 1..64. For example, 1000
                // items with a limit of 64 fall as fifteen drops of 64 and one of 40.
                int dropCount = Math.min(stack.m_41613_(), Math.min(64, Math.max(1, stack.m_41741_())));
                ItemStack drop = stack.m_255036_(dropCount);
                // Shrinking the stored stack is what ends the while loop once its count reaches 0.
                stack.m_41774_(dropCount);
                Containers.m_18992_(level, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, drop);
            }

            items.set(slot, ItemStack.f_41583_);
        }

        this.m_6596_();
    }

    public static int getCosmicStackLimit(ItemStack stack) {
        // Items that fail this check are kept to one per slot.
        return stack.m_41753_() ? COSMIC_STACK_LIMIT : 1;
    }

    /**
     * Caps the count the same way dropContents does, so a display never shows more than 64.
     */
    public static int getSafeDisplayCount(ItemStack stack) {
        return Math.min(stack.m_41613_(), Math.min(64, Math.max(1, stack.m_41741_())));
    }
}
