package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.resources.language.LanguageManager;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * Stand-in for the game's client (not Minecraft's code): its language, its model and renderer sets, and its tick. The
 * integrated server's player for this client stands for the connection.
 */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final LanguageManager languageManager = new LanguageManager();
	private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
	private final EntityModelSet entityModels = new EntityModelSet();
	public ServerPlayer integratedServerPlayer;

	public static Minecraft m_91087_() { return INSTANCE; }
	public LanguageManager m_91102_() { return languageManager; }
	public BlockEntityRenderDispatcher m_167982_() { return blockEntityRenderDispatcher; }
	public EntityModelSet m_167973_() { return entityModels; }

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
