package net.minecraft.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stand-in for the game's MinecraftServer (not Minecraft's code): the overworld (flat: bedrock, deepslate below y 0,
 * stone up to y 60, dirt and grass to y 64) plus one level for each dimension that the loaded mods' data ships, read from
 * its flat generator settings, biome, placed and configured features. Each tick posts the server tick events around the
 * queued work and the levels' ticks.
 */
public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	private final StructureTemplateManager structureManager = new StructureTemplateManager();

	public record PlacedFeature(Feature<?> feature, NoneFeatureConfiguration config, int count, boolean inSquare, Heightmap.Types heightmap) {
	}

	public MinecraftServer(long seed) {
		ModLoader.load();
		BlockState[] overworld = new BlockState[129];
		for (int i = 0; i < overworld.length; i++)
			overworld[i] = (i == 0 ? Blocks.f_50752_ : i < 64 ? Blocks.f_152550_ : i < 125 ? Blocks.f_50069_ : i < 128 ? Blocks.f_50493_ : Blocks.f_50440_).m_49966_();
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, seed, overworld, biomeKey("minecraft:plains"), List.of()));
		for (String path : ModLoader.listResources("data/")) {
			String[] parts = path.split("/");
			// Only JSON files directly under a namespace's dimension folder become levels, and
			// each is read as flat generator settings with layers and a biome; the game loads any
			// generator type.
			if (parts.length == 4 && parts[2].equals("dimension") && path.endsWith(".json")) {
				ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(parts[1], parts[3].replace(".json", "")));
				JsonObject settings = read(path).getAsJsonObject("generator").getAsJsonObject("settings");
				List<BlockState> layers = new ArrayList<>();
				for (JsonElement layer : settings.getAsJsonArray("layers")) {
					BlockState state = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(layer.getAsJsonObject().get("block").getAsString())).m_49966_();
					layers.addAll(Collections.nCopies(layer.getAsJsonObject().get("height").getAsInt(), state));
				}
				String biome = settings.get("biome").getAsString();
				List<PlacedFeature> features = settings.has("features") && settings.get("features").getAsBoolean() ? biomeFeatures(biome) : List.of();
				levels.put(key, new ServerLevel(this, key, seed, layers.toArray(BlockState[]::new), biomeKey(biome), features));
			}
		}
	}

	private static ResourceKey<net.minecraft.world.level.biome.Biome> biomeKey(String id) {
		return ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation(id));
	}

	private static JsonObject read(String path) {
		return ModLoader.readJson(path).get(0);
	}

	private static String dataPath(String id, String folder) {
		return ModLoader.dataPath(new ResourceLocation(id), folder);
	}

	private static List<PlacedFeature> biomeFeatures(String biome) {
		List<PlacedFeature> features = new ArrayList<>();
		for (JsonElement step : read(dataPath(biome, "worldgen/biome")).getAsJsonArray("features")) {
			for (JsonElement id : step.getAsJsonArray()) {
				JsonObject placed = read(dataPath(id.getAsString(), "worldgen/placed_feature"));
				JsonObject configured = read(dataPath(placed.get("feature").getAsString(), "worldgen/configured_feature"));
				Feature<?> feature = ForgeRegistries.FEATURES.getValue(new ResourceLocation(configured.get("type").getAsString()));
				int count = 1;
				boolean inSquare = false;
				Heightmap.Types heightmap = null;
				// Only count, in_square and heightmap modifiers are read; others, such as biome
				// filters, are skipped where the game applies each one.
				for (JsonElement modifier : placed.getAsJsonArray("placement")) {
					JsonObject object = modifier.getAsJsonObject();
					switch (object.get("type").getAsString()) {
						case "minecraft:count" -> count = object.get("count").getAsInt();
						case "minecraft:in_square" -> inSquare = true;
						case "minecraft:heightmap" -> heightmap = Heightmap.Types.valueOf(object.get("heightmap").getAsString());
						default -> { }
					}
				}
				// The configured feature's own config is never decoded: every feature gets the
				// empty NoneFeatureConfiguration.
				features.add(new PlacedFeature(feature, NoneFeatureConfiguration.f_67816_, count, inSquare, heightmap));
			}
		}
		return features;
	}

	public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }
	public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }
	public StructureTemplateManager getStructureManager() { return structureManager; }

	public void m_201446_(Runnable task) {
		task.run();
	}

	/**
	 * Always queues for the next tick; the game's execute runs the task at once when called on the
	 * server thread.
	 */
	public void execute(Runnable task) {
		tasks.add(task);
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (Runnable task; (task = tasks.poll()) != null;)
			task.run();
		for (ServerLevel level : new ArrayList<>(levels.values()))
			level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public void tick(int times) {
		for (int i = 0; i < times; i++)
			tick();
	}

	@Override
	public String toString() {
		return "MinecraftServer" + Arrays.toString(levels.keySet().toArray());
	}
}
