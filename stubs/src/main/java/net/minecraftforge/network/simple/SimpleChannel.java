package net.minecraftforge.network.simple;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;

/**
 * Stand-in for Forge's SimpleChannel (not Forge's code): a message sent to the server is encoded, decoded and handed to its
 * handler with the integrated server's player for this client as sender, as a connection would.
 */
public class SimpleChannel {
	private record Registration<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> messages = new LinkedHashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, new Registration<>(id, encoder, decoder, handler));
	}

	public ResourceLocation getName() {
		return name;
	}

	public Map<Class<?>, Integer> messageIds() {
		Map<Class<?>, Integer> ids = new LinkedHashMap<>();
		messages.forEach((type, registration) -> ids.put(type, registration.id()));
		return ids;
	}

	@SuppressWarnings("unchecked")
	public <M> void sendToServer(M message) {
		Registration<M> registration = (Registration<M>) messages.get(message.getClass());
		if (registration == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		registration.encoder().accept(message, buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(Minecraft.m_91087_().integratedServerPlayer);
		// The handler runs at once, inside this call, on a freshly encoded and decoded copy,
		// unlike Forge, which sends the packet over the connection and handles it on the server's
		// side later.
		registration.handler().accept(registration.decoder().apply(buffer), () -> context);
	}
}
