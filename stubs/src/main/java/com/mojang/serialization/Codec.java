package com.mojang.serialization;

/** Stand-in for DataFixerUpper's Codec (not its code): only a type that a feature names for its configuration. */
public interface Codec<A> {
}
