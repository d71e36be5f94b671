// Stand-in for the game's launcher: runs the commands on standard input, printing the screen and packs after each.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

public class Main {

    public static void main(String[] args) throws Exception {
        int dirArg = List.of(args).indexOf("--gameDir") + 1;
        // Only --gameDir is read; the game's launcher parses many more options.
        Minecraft client = new Minecraft(Path.of(dirArg > 0 ? args[dirArg] : "run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) System.out.print(run(client, line));
    }

    public static String run(Minecraft client, String line) {
        String[] words = line.trim().split("\\s+");
        StringBuilder out = new StringBuilder();
        List<KeyMapping> mappings = client.options.keyMappings;
        try {
            switch (words[0]) {
                // Joining only sets a player; no world or level is loaded, unlike in the game.
                case "join" -> client.player = new LocalPlayer();
                case "keys" -> mappings.forEach(m -> out.append(String.format("%s | %s (%s): %s%n", m.getCategory().label().getString(),
                        Component.translatable(m.getName()).getString(), m.getName(), m.getTranslatedKeyMessage().getString())));
                case "bind" -> {
                    int key = keyCode(words[2]);
                    mappings.stream().filter(m -> m.getName().equals(words[1])).findFirst().ifPresentOrElse(
                            m -> m.setKey(key), () -> out.append("Unknown mapping: ").append(words[1]).append('\n'));
                }
                case "press" -> {
                    int key = keyCode(words[1]);
                    // Outside a world the title screen takes the keys, as does any open screen.
                    if (client.player != null && client.screen == null) mappings.stream().filter(m -> m.getKey() == key).forEach(KeyMapping::click);
                    // Each press is followed by exactly one tick; the game ticks twenty times a
                    // second whether or not keys are pressed.
                    client.tick();
                }
                case "click" -> {
                    var click = new MouseButtonEvent(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
                    if (client.screen != null) client.screen.mouseClicked(click, false);
                }
                case "modmenu" -> FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)
                        .forEach(api -> client.setScreenAndShow(api.getModConfigScreenFactory().create(client.screen)));
                default -> throw new IllegalArgumentException(line);
            }
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            out.append("Unknown command: ").append(line).append('\n');
        }
        GuiGraphicsExtractor extractor = new GuiGraphicsExtractor();
        if (client.screen != null) client.screen.extractRenderState(extractor, 0, 0, 0);
        out.append(client.screen == null ? "No screen open\n" : "Screen:\n" + extractor);
        return out.append("Selected packs: ").append(client.getResourcePackRepository().getSelectedIds()).append('\n').toString();
    }

    /** A letter or digit key, numbered as GLFW does. */
    private static int keyCode(String key) {
        if (!key.matches("[A-Za-z0-9]")) throw new IllegalArgumentException(key);
        return Character.toUpperCase(key.charAt(0));
    }
}
