/*
 * Mod entry point. Its constructor attaches each deferred registry to the mod event bus, registers
 * the network messages, and subscribes both this instance and the chunk-load ore generator to the
 * game event bus. It also owns the packet channel, which gives messages consecutive ids through
 * addNetworkMessage. It keeps a queue of delayed server work, and each server tick counts that
 * work down and runs it.
 */
package com.ralnoto.mod;

import com.ralnoto.mod.init.RalnotoModBlockEntities;
import com.ralnoto.mod.init.RalnotoModBlocks;
import com.ralnoto.mod.init.RalnotoModCustomEntities;
import com.ralnoto.mod.init.RalnotoModFeatures;
import com.ralnoto.mod.init.RalnotoModItems;
import com.ralnoto.mod.init.RalnotoModMenus;
import com.ralnoto.mod.init.RalnotoModTabs;
import com.ralnoto.mod.network.RalnotoModMessages;
import com.ralnoto.mod.world.feature.CosmicOreChunkGeneration;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("ralnoto")
public class RalnotoMod {
	public static final Logger LOGGER = LogManager.getLogger(RalnotoMod.class);
	public static final String MODID = "ralnoto";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server accept each other only when both report the same protocol string.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * This is the next id for addNetworkMessage, so registration order alone decides each
	 * message's id, and both sides must register messages in the same order.
	 */
	private static int messageID = 0;
	/**
	 * Each entry pairs an action with its remaining tick count. The concurrent queue can be added
	 * to while the tick method walks it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public RalnotoMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		RalnotoModBlocks.REGISTRY.register(bus);
		RalnotoModItems.REGISTRY.register(bus);
		RalnotoModCustomEntities.REGISTRY.register(bus);
		RalnotoModBlockEntities.REGISTRY.register(bus);
		RalnotoModMenus.REGISTRY.register(bus);
		RalnotoModFeatures.REGISTRY.register(bus);
		RalnotoModTabs.REGISTRY.register(bus);
		RalnotoModMessages.register();
		// Registering this instance lets the @SubscribeEvent tick method receive server ticks.
		MinecraftForge.EVENT_BUS.register(this);
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, ChunkEvent.Load.class, CosmicOreChunkGeneration::onChunkLoad);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Uses the current counter as the id and then advances it, so the first message gets 0 and
		// the second gets 1.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public static void queueServerWork(int tick, Runnable action) {
		// The tick value is a delay counted in server tick ends: 1 runs at the end of the next
		// tick and 3 runs two ticks later. An action runs only if this is at least 1.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// The queue is counted down once per tick, in the END phase only.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// Due work is only collected here and run after the walk, so work queued by a running
			// action is not counted down until the next tick.
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			// Entries that ran leave the queue here, and entries still counting down stay.
			workQueue.removeAll(actions);
		}
	}
}
