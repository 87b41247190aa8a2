package net.minecraft.network.chat;

/** Stand-in for the game's Component (not Minecraft's code): literal text or a translation key. */
public interface Component {
	String getString();

	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, null);
	}

	static MutableComponent m_237115_(String key) {
		return new MutableComponent(null, key);
	}

	static MutableComponent m_264568_(String key, String fallback) {
		return new MutableComponent(fallback, key);
	}
}
