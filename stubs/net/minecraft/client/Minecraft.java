// Stand-in for the game's client: loads the mods and their lang files, holds the client's state, runs ticks.
package net.minecraft.client;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.repository.PackRepository;

public class Minecraft {

    private static Minecraft instance;

    public final Options options = new Options();
    public final Font font = new Font();
    public LocalPlayer player;
    public Screen screen;
    private final PackRepository resourcePackRepository;

    public Minecraft(Path gameDir) throws Exception {
        instance = this;
        resourcePackRepository = new PackRepository(gameDir.resolve("resourcepacks"));
        for (String modId : FabricLoader.getInstance().load(gameDir)) {
            var lang = getClass().getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json");
            if (lang == null) continue;
            try (var reader = new InputStreamReader(lang, "UTF-8")) {
                Component.TRANSLATIONS.putAll(new Gson().<Map<String, String>>fromJson(reader, Map.class));
            }
        }
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                .forEach(ClientModInitializer::onInitializeClient);
    }

    public static Minecraft getInstance() { return instance; }

    public PackRepository getResourcePackRepository() { return resourcePackRepository; }

    /** Opens the screen at a GUI size of 427x240; null closes it. */
    public void setScreenAndShow(Screen screen) {
        // Null just clears the screen here; the game's setScreen opens the title screen instead
        // when no world is loaded, and calls removed on the screen it replaces.
        this.screen = screen;
        if (screen != null) screen.init(this, 427, 240);
    }

    public void tick() { ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this); }
}
