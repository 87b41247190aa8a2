package net.minecraftforge.eventbus.api;

/** Stand-in for Forge's EventPriority (not Forge's code). */
public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
