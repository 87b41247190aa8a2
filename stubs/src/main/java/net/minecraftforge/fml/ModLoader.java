package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.library.StandInJei;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Stand-in for the game's mod loading (not Forge's code), for one integrated client and server, once per JVM: finds the
 * classes of every classpath root that holds META-INF/mods.toml, constructs the @Mod classes, registers the
 * @Mod.EventBusSubscriber classes on the mod or the Forge bus, fires registration in registry order, common and client
 * setup, key mapping and renderer registration, builds the creative tabs and calls the @JeiPlugin plugins.
 */
public class ModLoader {
	private static final List<Object> MODS = new ArrayList<>();
	private static IEventBus modBus;
	private static boolean loaded;

	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		modBus = new EventBus();
		new FMLJavaModLoadingContext(modBus);
		List<Class<?>> classes = new ArrayList<>();
		for (String path : listResources(""))
			if (path.endsWith(".class") && !path.endsWith("module-info.class"))
				classes.add(loadClass(path.substring(0, path.length() - 6).replace('/', '.')));
		try {
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(Mod.class))
					MODS.add(type.getDeclaredConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot construct mod", e);
		}
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		for (ForgeRegistry<?> registry : ForgeRegistries.inOrder())
			modBus.post(new RegisterEvent(registry.getRegistryKey()));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new RegisterKeyMappingsEvent());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		ForgeRegistries.CREATIVE_MODE_TABS.entries().forEach((id, tab) -> {
			tab.buildContents(null);
			modBus.post(new BuildCreativeModeTabContentsEvent(tab, ResourceKey.m_135785_(ForgeRegistries.CREATIVE_MODE_TABS.getRegistryKey(), id)));
		});
		try {
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(JeiPlugin.class))
					StandInJei.run((IModPlugin) type.getDeclaredConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot construct JEI plugin", e);
		}
	}

	public static List<Object> mods() {
		return MODS;
	}

	private static Class<?> loadClass(String name) {
		try {
			return Class.forName(name, false, ModLoader.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Lists the resource paths under the given prefix in every mod root (a folder or a jar that holds META-INF/mods.toml). */
	public static List<String> listResources(String prefix) {
		List<String> paths = new ArrayList<>();
		try {
			Enumeration<URL> roots = ModLoader.class.getClassLoader().getResources("META-INF/mods.toml");
			while (roots.hasMoreElements()) {
				URL url = roots.nextElement();
				if (url.getProtocol().equals("jar")) {
					try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
						for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
							String name = entries.nextElement().getName();
							if (name.startsWith(prefix) && !name.endsWith("/"))
								paths.add(name);
						}
					}
				} else {
					Path root = Paths.get(url.toURI()).getParent().getParent();
					try (Stream<Path> files = Files.walk(root)) {
						files.filter(Files::isRegularFile).map(file -> root.relativize(file).toString().replace('\\', '/'))
								.filter(name -> name.startsWith(prefix)).sorted().forEach(paths::add);
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Cannot list mod resources", e);
		}
		return paths;
	}

	/** The path of the data file with the given id in the given folder: data/<namespace>/<folder>/<path>.json. */
	public static String dataPath(ResourceLocation id, String folder) {
		return "data/" + id.m_135827_() + "/" + folder + "/" + id.m_135815_() + ".json";
	}

	/** Reads the JSON file at the given path from every classpath root that ships one (none where no root does). */
	public static List<JsonObject> readJson(String path) {
		List<JsonObject> files = new ArrayList<>();
		try {
			for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources(path)))
				try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					files.add(JsonParser.parseReader(in).getAsJsonObject());
				}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + path, e);
		}
		return files;
	}
}
