package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge's FMLCommonSetupEvent (not Forge's code). */
public class FMLCommonSetupEvent extends Event {
}
