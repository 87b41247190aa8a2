package standin;

import mezz.jei.library.StandInJei;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * The example start (the game's part, no more): loads the mods on the classpath through the stand-in loader and prints
 * what they registered.
 */
public class Example {
	public static void main(String[] args) {
		ModLoader.load();
		for (ForgeRegistry<?> registry : ForgeRegistries.inOrder()) {
			System.out.println(registry.getRegistryKey().m_135782_() + ":");
			registry.getKeys().stream().filter(id -> !id.m_135827_().equals("minecraft")).forEach(id -> System.out.println("  " + id));
		}
		ForgeRegistries.CREATIVE_MODE_TABS.entries().forEach((id, tab) -> {
			System.out.println("creative tab " + id + " (" + tab.getTitle().getString() + "):");
			tab.getDisplayItems().forEach(stack -> System.out.println("  " + ForgeRegistries.ITEMS.getKey(stack.m_41720_())));
		});
		StandInJei.RECIPES.forEach((type, recipes) -> System.out.println("JEI " + type.uid() + ": " + recipes.size() + " recipes"));
		StandInJei.CATALYSTS.forEach((type, catalysts) -> System.out.println("JEI catalysts of " + type.uid() + ": " + catalysts));
		EntityRenderersEvent.RegisterRenderers.ENTITIES.keySet().forEach(type -> System.out.println("entity renderer for " + ForgeRegistries.ENTITY_TYPES.getKey(type)));
		NetworkRegistry.channels().forEach(channel -> channel.messageIds().forEach((type, id) -> System.out.println("message " + channel.getName() + " #" + id + " " + type.getSimpleName())));
	}
}
