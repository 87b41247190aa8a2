/*
 * Runs a 54-slot chest menu whose slots can hold more items than they show, with a ContainerData
 * that carries the real stored count of each chest slot. The constructor adds the chest slots
 * first and then the player slots, so menu indices 0 to 53 are chest and 54 to 89 are player.
 * Chest slots are CosmicChestSlot instances, which show a stack whose count is 1 or a safe display
 * count and cap inserts at the CosmicChestBlockEntity limits. m_7648_ routes chest indices to
 * moveChestStackToPlayer and player indices to movePlayerStackToChest, and m_150399_ refuses SWAP
 * clicks on slots that store more than they show.
 */
package com.ralnoto.mod.world.inventory;

import com.ralnoto.mod.block.entity.CosmicChestBlockEntity;
import com.ralnoto.mod.init.RalnotoModMenus;

import java.util.Optional;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class CosmicChestMenu extends AbstractContainerMenu {
    public static final int CHEST_ROWS = 6;
    public static final int CHEST_COLUMNS = 9;
    /**
     * Six rows of nine give 54, and every chest index check below compares against this value.
     */
    public static final int CHEST_SLOT_COUNT = CHEST_ROWS * CHEST_COLUMNS;

    private static final int PLAYER_SLOT_START = CHEST_SLOT_COUNT;
    /**
     * The 36 player slots are the 27 main inventory slots plus the 9 hotbar slots, so the end is
     * exclusive at 90 when passed to m_38903_.
     */
    private static final int PLAYER_SLOT_END = PLAYER_SLOT_START + 36;

    private final Container chest;
    /**
     * Holds one int per chest slot, which getStoredCount reads; it is passed to m_38884_ only
     * after all slots are added.
     */
    private final ContainerData countData;

    public CosmicChestMenu(int containerId, Inventory inventory) {
        // Builds the menu over a new 54-slot SimpleContainer and a new 54-value
        // SimpleContainerData, so every stored count reads 0 until the data is filled.
        this(containerId, inventory, new SimpleContainer(CHEST_SLOT_COUNT), new SimpleContainerData(CHEST_SLOT_COUNT));
    }

    public CosmicChestMenu(int containerId, Inventory inventory, Container chest, ContainerData countData) {
        super(RalnotoModMenus.COSMIC_CHEST.get(), containerId);
        m_38869_(chest, CHEST_SLOT_COUNT);
        m_38886_(countData, CHEST_SLOT_COUNT);
        this.chest = chest;
        this.countData = countData;

        // chest.m_5856_ is given the opening player here, and m_6877_ passes the same player to
        // chest.m_5785_, so the two calls pair up for each menu.
        chest.m_5856_(inventory.f_35978_);

        for (int row = 0; row < CHEST_ROWS; row++) {
            for (int column = 0; column < CHEST_COLUMNS; column++) {
                // For example, row 2 column 3 gives container index 21 at x 62, y 54; the boolean
                // from the player's level sets hideVanillaCount.
                this.m_38897_(new CosmicChestSlot(chest, column + row * CHEST_COLUMNS, 8 + column * 18, 18 + row * 18,
                        inventory.f_35978_.m_9236_().m_5776_()));
            }
        }

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Main inventory indices start at 9 because 0 to 8 are the hotbar, so row 0 column
                // 0 maps to inventory slot 9 at x 8, y 140.
                this.m_38897_(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 140 + row * 18));
            }
        }

        for (int column = 0; column < 9; column++) {
            // The hotbar sits at y 198, below the three inventory rows that start at 140.
            this.m_38897_(new Slot(inventory, column, 8 + column * 18, 198));
        }
        this.m_38884_(countData);
    }

    @Override
    public boolean m_6875_(Player player) {
        return this.chest.m_6542_(player);
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        this.chest.m_5785_(player);
    }

    @Override
    public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
        // A number-key swap hands out only the slot's shown stack and clears the slot, so it is
        // refused while the slot stores more than it shows.
        if (clickType == ClickType.SWAP && slotId >= 0 && slotId < CHEST_SLOT_COUNT
                && getStoredCount(slotId) > CosmicChestBlockEntity.getSafeDisplayCount(this.chest.m_8020_(slotId))) {
            // Returning without calling the superclass leaves both the slot and the player's items
            // unchanged.
            return;
        }
        super.m_150399_(slotId, button, clickType, player);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        // An index outside the slot list returns ItemStack.f_41583_ rather than throwing.
        if (index < 0 || index >= this.f_38839_.size()) {
            return ItemStack.f_41583_;
        }
        if (index < CHEST_SLOT_COUNT) {
            return moveChestStackToPlayer(index);
        }

        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }

        ItemStack stack = slot.m_7993_();
        // The copy keeps the original count, because movePlayerStackToChest shrinks stack in
        // place.
        ItemStack copy = stack.m_41777_();
        if (!movePlayerStackToChest(stack)) {
            return ItemStack.f_41583_;
        }

        if (stack.m_41619_()) {
            slot.m_269060_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        return copy;
    }

    public int getStoredCount(int chestSlot) {
        // Out-of-range slots report 0, so they never count as storing more than they show.
        return chestSlot >= 0 && chestSlot < this.countData.m_6499_() ? this.countData.m_6413_(chestSlot) : 0;
    }

    public boolean isUsing(Container container) {
        return this.chest == container;
    }

    /**
     * Works in two passes: first it tops up matching non-empty stacks, then it fills empty slots.
     * It returns true if any amount moved, even when part of the stack is left over. For example,
     * with a limit of 1000 and a matching stack of 990, room is 10, so 10 of a 64-item stack merge
     * there and the other 54 go to the next match or to an empty slot.
     */
    private boolean movePlayerStackToChest(ItemStack stack) {
        boolean moved = false;
        if (stack.m_41619_()) {
            return false;
        }

        for (int i = 0; i < CHEST_SLOT_COUNT && !stack.m_41619_(); i++) {
            ItemStack existing = this.chest.m_8020_(i);
            if (!existing.m_41619_() && ItemStack.m_150942_(existing, stack)) {
                int max = CosmicChestBlockEntity.getCosmicStackLimit(existing);
                int room = max - existing.m_41613_();
                if (room > 0) {
                    int amount = Math.min(room, stack.m_41613_());
                    existing.m_41769_(amount);
                    stack.m_41774_(amount);
                    // Each merge changes the stored stack directly, so the container is marked
                    // changed each time.
                    this.chest.m_6596_();
                    moved = true;
                }
            }
        }

        for (int i = 0; i < CHEST_SLOT_COUNT && !stack.m_41619_(); i++) {
            if (this.chest.m_8020_(i).m_41619_()) {
                // An empty slot takes at most the item's cosmic limit, and the loop moves on while
                // stack still has items.
                int amount = Math.min(stack.m_41613_(), CosmicChestBlockEntity.getCosmicStackLimit(stack));
                this.chest.m_6836_(i, stack.m_41620_(amount));
                moved = true;
            }
        }

        return moved;
    }

    /**
     * Hands items out in chunks of at most 64, and at most the item's own max (never below 1),
     * trying the player range in reverse. For example, 200 stored items with a max of 64 leave as
     * 64, 64, 64 and 8 until the player slots stop accepting. The result is a stack sized from the
     * first chunk, or ItemStack.f_41583_ when nothing moved.
     */
    private ItemStack moveChestStackToPlayer(int chestSlot) {
        ItemStack actual = this.chest.m_8020_(chestSlot);
        if (actual.m_41619_()) {
            return ItemStack.f_41583_;
        }

        ItemStack movedPreview = ItemStack.f_41583_;
        int movedTotal = 0;

        // Oversized stacks are handed out in vanilla-sized chunks until the player inventory is full
        while (!actual.m_41619_()) {
            // The Math.max(1, ...) keeps the chunk size at least 1 even when the item's max is 0.
            int chunkSize = Math.min(actual.m_41613_(), Math.min(64, Math.max(1, actual.m_41741_())));
            ItemStack chunk = actual.m_255036_(chunkSize);
            int before = chunk.m_41613_();

            if (!m_38903_(chunk, PLAYER_SLOT_START, PLAYER_SLOT_END, true)) {
                break;
            }

            // The amount moved is measured from the chunk's count before and after, and actual is
            // shrunk by exactly that amount below.
            int moved = before - chunk.m_41613_();
            if (moved <= 0) {
                break;
            }

            if (movedPreview.m_41619_()) {
                movedPreview = actual.m_255036_(Math.min(moved, Math.max(1, actual.m_41741_())));
            }

            movedTotal += moved;
            actual.m_41774_(moved);
            // A leftover in the chunk means the player slots accepted only part of it, so no
            // further chunk is tried.
            if (!chunk.m_41619_()) {
                break;
            }
        }

        if (movedTotal > 0) {
            if (actual.m_41619_()) {
                // A fully drained slot is set to ItemStack.f_41583_, and a partly drained one is
                // only marked changed.
                this.chest.m_6836_(chestSlot, ItemStack.f_41583_);
            } else {
                this.chest.m_6596_();
            }
            this.f_38839_.get(chestSlot).m_6654_();
            return movedPreview;
        }

        return ItemStack.f_41583_;
    }

    private static class CosmicChestSlot extends Slot {
        private final boolean hideVanillaCount;

        CosmicChestSlot(Container container, int slot, int x, int y, boolean hideVanillaCount) {
            super(container, slot, x, y);
            this.hideVanillaCount = hideVanillaCount;
        }

        private ItemStack actualStack() {
            return this.f_40218_.m_8020_(this.m_150661_());
        }

        @Override
        public ItemStack m_7993_() {
            ItemStack actual = actualStack();
            if (actual.m_41619_()) {
                return ItemStack.f_41583_;
            }
            // With hideVanillaCount set, the shown count is always 1; otherwise it is the safe
            // display count.
            return actual.m_255036_(this.hideVanillaCount ? 1 : CosmicChestBlockEntity.getSafeDisplayCount(actual));
        }
        @Override
        public boolean m_5857_(ItemStack stack) {
            ItemStack actual = actualStack();
            // A different item may replace the contents only when the slot stores no more than it
            // shows, so oversized stacks are never swapped out through the slot.
            return actual.m_41619_()
                    || ItemStack.m_150942_(actual, stack)
                    || actual.m_41613_() <= CosmicChestBlockEntity.getSafeDisplayCount(actual);
        }
        @Override
        public int m_6641_() {
            return CosmicChestBlockEntity.COSMIC_STACK_LIMIT;
        }
        @Override
        public int m_5866_(ItemStack stack) {
            return CosmicChestBlockEntity.getCosmicStackLimit(stack);
        }
        @Override
        public void m_5852_(ItemStack stack) {
            // An incoming stack above the per-item cosmic limit is cut down to that limit before
            // it is stored.
            if (!stack.m_41619_() && stack.m_41613_() > m_5866_(stack)) {
                stack.m_41764_(m_5866_(stack));
            }
            this.f_40218_.m_6836_(this.m_150661_(), stack);
            this.m_6654_();
        }
        @Override
        public Optional<ItemStack> m_150641_(int count, int maxCount, Player player) {
            ItemStack actual = actualStack();
            if (actual.m_41619_()) {
                return Optional.empty();
            }
            int safeMax = Math.max(1, actual.m_41741_());
            // Caps both counts at the stored item's own max (at least 1), so one take removes no
            // more than a normal stack.
            return super.m_150641_(Math.min(count, safeMax), Math.min(maxCount, safeMax), player);
        }

        @Override
        public ItemStack m_150656_(ItemStack stack, int amount) {
            if (stack.m_41619_() || !m_5857_(stack)) {
                return stack;
            }

            ItemStack actual = actualStack();
            int limit = m_5866_(stack);
            int moveAmount = Math.min(amount, stack.m_41613_());
            if (actual.m_41619_()) {
                int moved = Math.min(moveAmount, limit);
                m_5852_(stack.m_41620_(moved));
            } else if (ItemStack.m_150942_(actual, stack)) {
                // For example, with a limit of 1000, 980 stored and 64 offered, 20 move; a full or
                // over-limit slot gives 0 or less, so nothing moves.
                int moved = Math.min(moveAmount, limit - actual.m_41613_());
                if (moved > 0) {
                    actual.m_41769_(moved);
                    stack.m_41774_(moved);
                    this.m_6654_();
                }
            }
            // A non-matching stack accepted by m_5857_ on a non-empty slot falls through both
            // branches and is returned unchanged.
            return stack;
        }
    }
}
