/*
 * Registers the one mod message, wiring its encode, decode and handle functions through
 * RalnotoMod.addNetworkMessage.
 */
package com.ralnoto.mod.network;

import com.ralnoto.mod.RalnotoMod;

public class RalnotoModMessages {
	public static void register() {
		RalnotoMod.addNetworkMessage(ToggleAstroToolModeMessage.class, ToggleAstroToolModeMessage::encode,
				ToggleAstroToolModeMessage::decode, ToggleAstroToolModeMessage::handle);
	}
}
