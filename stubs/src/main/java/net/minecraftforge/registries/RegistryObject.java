/*
 * Unlike Forge's, which implements Supplier, this class cannot be passed as a Supplier.
 */
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for Forge's RegistryObject (not Forge's code): get() throws until its registry has been filled. */
public final class RegistryObject<T> {
	private final ResourceLocation id;
	private final ResourceKey<T> key;
	private T value;

	@SuppressWarnings({"unchecked", "rawtypes"})
	RegistryObject(ResourceLocation id, ResourceKey<? extends Registry<?>> registry) {
		this.id = id;
		this.key = ResourceKey.m_135785_((ResourceKey) registry, id);
	}

	void set(T value) {
		this.value = value;
	}

	public T get() {
		if (value == null)
			throw new NullPointerException("Registry Object not present: " + id);
		return value;
	}

	public boolean isPresent() { return value != null; }
	public ResourceLocation getId() { return id; }
	public ResourceKey<T> getKey() { return key; }
}
