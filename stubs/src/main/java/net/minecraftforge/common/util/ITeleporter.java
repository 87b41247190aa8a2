package net.minecraftforge.common.util;

/** Stand-in for Forge's ITeleporter (not Forge's code): the default one places the entity at the same position in the new level. */
public interface ITeleporter {
}
