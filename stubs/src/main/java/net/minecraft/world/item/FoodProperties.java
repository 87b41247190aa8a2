package net.minecraft.world.item;

/** Stand-in for the game's FoodProperties (not Minecraft's code). */
public record FoodProperties(int nutrition, float saturationModifier) {
	public static class Builder {
		private int nutrition;
		private float saturation;

		public Builder m_38760_(int value) { nutrition = value; return this; }
		public Builder m_38758_(float value) { saturation = value; return this; }
		public FoodProperties m_38767_() { return new FoodProperties(nutrition, saturation); }
	}
}
