package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

/** Stand-in for Forge's NetworkRegistry (not Forge's code). */
public class NetworkRegistry {
	private static final List<SimpleChannel> CHANNELS = new ArrayList<>();

	/**
	 * Ignores the version and both accept tests, which Forge checks on connection.
	 */
	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepted, Predicate<String> serverAccepted) {
		SimpleChannel channel = new SimpleChannel(name);
		CHANNELS.add(channel);
		return channel;
	}

	public static List<SimpleChannel> channels() {
		return CHANNELS;
	}
}
