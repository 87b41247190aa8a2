package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for Forge's registry (not Forge's code): ids to values and back, in registration order; an id registers once. */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new HashMap<>();
	private final ResourceKey<Registry<V>> key;
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

	ForgeRegistry(ResourceKey<Registry<V>> key) {
		this.key = key;
		BY_KEY.put(key, this);
	}

	@SuppressWarnings("unchecked")
	static <V> ForgeRegistry<V> byKey(ResourceKey<?> key) {
		return (ForgeRegistry<V>) BY_KEY.get(key);
	}

	public void register(ResourceLocation id, V value) {
		if (values.containsKey(id))
			throw new IllegalArgumentException("Duplicate registration " + id);
		values.put(id, value);
		keys.put(value, id);
	}

	public void registerVanilla(ResourceLocation id, V value) {
		register(id, value);
	}

	public Map<ResourceLocation, V> entries() { return values; }
	@Override public ResourceKey<Registry<V>> getRegistryKey() { return key; }
	@Override public ResourceLocation getKey(V value) { return keys.get(value); }
	@Override public V getValue(ResourceLocation id) { return values.get(id); }
	/**
	 * This returns the map's live key view, so removing from it removes entries, unlike Forge,
	 * whose getKeys gives an unmodifiable set.
	 */
	@Override public Set<ResourceLocation> getKeys() { return values.keySet(); }
}
