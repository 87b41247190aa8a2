package net.minecraftforge.eventbus.api;

/** Stand-in for Forge's Event (not Forge's code): only events marked @Cancelable can be cancelled. */
public class Event {
	private boolean canceled;

	public boolean isCancelable() {
		for (Class<?> type = getClass(); type != null; type = type.getSuperclass())
			if (type.isAnnotationPresent(Cancelable.class))
				return true;
		return false;
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable())
			throw new UnsupportedOperationException("Attempted to call setCanceled() on a non-cancelable event of type " + getClass().getName());
		canceled = cancel;
	}
}
