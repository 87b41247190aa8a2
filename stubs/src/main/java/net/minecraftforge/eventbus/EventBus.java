package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Stand-in for Forge's event bus (not Forge's code): calls the @SubscribeEvent methods of a registered class (static) or
 * object (instance) and the added listeners, by event type, in registration order; a cancelled event reaches only the
 * listeners that receive cancelled events.
 */
public class EventBus implements IEventBus {
	private record Listener(Class<?> type, boolean receiveCancelled, Consumer<Event> handler) {
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method method : type.getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass && method.getParameterCount() == 1) {
				Object receiver = isClass ? null : target;
				// Methods added by register never receive cancelled events here; Forge's
				// SubscribeEvent has a receiveCanceled option for that.
				listeners.add(new Listener(method.getParameterTypes()[0], false, event -> {
					try {
						method.invoke(receiver, event);
					} catch (InvocationTargetException e) {
						throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}));
			}
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> listener) {
		listeners.add(new Listener(eventType, receiveCancelled, event -> listener.accept((T) event)));
	}

	@Override
	public boolean post(Event event) {
		for (Listener listener : listeners)
			if (listener.type.isInstance(event) && (!event.isCanceled() || listener.receiveCancelled))
				listener.handler.accept(event);
		return event.isCanceled();
	}
}
