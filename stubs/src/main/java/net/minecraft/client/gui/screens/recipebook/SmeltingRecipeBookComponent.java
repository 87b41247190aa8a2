package net.minecraft.client.gui.screens.recipebook;

/** Stand-in for the game's SmeltingRecipeBookComponent (not Minecraft's code): the stand-in has no recipe book. */
public class SmeltingRecipeBookComponent {
}
