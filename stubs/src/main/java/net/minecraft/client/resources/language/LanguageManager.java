package net.minecraft.client.resources.language;

/** Stand-in for the game's LanguageManager (not Minecraft's code): the selected language code. */
public class LanguageManager {
	private String selected = "en_us";

	public String m_264236_() { return selected; }
	public void setSelected(String code) { selected = code; }
}
