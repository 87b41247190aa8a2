package net.minecraft.world.item;

import java.util.Objects;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for the game's ItemStack (not Minecraft's code): an item, a count, damage and a tag. */
public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((Item) null, 0);

	private final Item item;
	private int count;
	@Nullable
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public boolean m_41619_() { return this == f_41583_ || item == null || count <= 0; }
	public Item m_41720_() { return m_41619_() ? null : item; }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public void m_41764_(int value) { count = value; }
	public void m_41774_(int amount) { count -= amount; }
	public void m_41769_(int amount) { count += amount; }
	public boolean m_150930_(Item other) { return !m_41619_() && item == other; }
	public int m_41741_() { return m_41619_() ? 64 : item.getMaxStackSize(); }
	public boolean m_41753_() { return m_41741_() > 1 && (!m_41763_() || m_41773_() == 0); }
	public boolean m_41763_() { return !m_41619_() && item.getMaxDamage() > 0; }
	public int m_41776_() { return m_41619_() ? 0 : item.getMaxDamage(); }
	public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
	public void m_41721_(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }
	public boolean m_41782_() { return tag != null; }
	public int m_41779_() { return m_41619_() ? 0 : item.m_8105_(this); }
	public boolean m_41790_() { return !m_41619_() && item.m_5812_(this); }

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.copy();
		return copy;
	}

	public ItemStack m_255036_(int newCount) {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = m_41777_();
		copy.m_41764_(newCount);
		return copy;
	}

	public ItemStack m_41620_(int amount) {
		int taken = Math.min(amount, m_41613_());
		ItemStack split = m_255036_(taken);
		m_41774_(taken);
		return split;
	}

	/**
	 * There is no unbreaking roll and no client-side check, so each call adds the full amount,
	 * unlike the game's damage handling.
	 */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (!m_41763_() || entity instanceof Player player && player.m_150110_().f_35937_)
			return;
		m_41721_(m_41773_() + amount);
		if (m_41773_() >= m_41776_()) {
			onBroken.accept(entity);
			m_41774_(1);
			m_41721_(0);
		}
	}

	public static boolean m_41656_(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_();
	}

	public static boolean m_150942_(ItemStack a, ItemStack b) {
		return m_41656_(a, b) && Objects.equals(a.tag, b.tag);
	}

	public CompoundTag m_41739_(CompoundTag out) {
		out.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
		out.m_128344_("Count", (byte) count);
		if (tag != null)
			out.m_128365_("tag", tag.copy());
		return out;
	}

	public static ItemStack m_41712_(CompoundTag in) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id")));
		if (item == null)
			return f_41583_;
		ItemStack stack = new ItemStack(item, in.m_128445_("Count"));
		if (in.m_128441_("tag"))
			stack.tag = in.m_128469_("tag").copy();
		return stack;
	}

	@Override
	public String toString() {
		return m_41613_() + " " + item;
	}
}
