/*
 * Drives slot keys through Main.run and checks that a key toggles its pack only when the pack
 * exists and a player has joined.
 */
package com.zennonex.handler;

import static org.junit.jupiter.api.Assertions.*;

import com.zennonex.config.ModConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class KeybindHandlerTest {

    @Test
    void slotKeyTogglesItsPackInAWorldOnly(@TempDir Path gameDir) throws Exception {
        Files.createDirectories(gameDir.resolve("resourcepacks/Dark"));
        Minecraft client = new Minecraft(gameDir);
        ModConfig.getInstance().setBinding(0, "file/Dark");
        ModConfig.getInstance().setBinding(2, "file/Removed.zip");
        // Binds the mappings for slots 0, 1 and 2 to K, J and L.
        for (int slot = 0; slot < 3; slot++) Main.run(client, "bind key.toggle-resource-pack.slot." + slot + " " + "KJL".charAt(slot));
        // K before join is ignored; J's slot has no pack and L's pack file does not exist, so the
        // selection stays at vanilla.
        for (String command : List.of("press K", "join", "press J", "press L")) Main.run(client, command);
        assertEquals(List.of("vanilla"), client.getResourcePackRepository().getSelectedIds());

        Main.run(client, "press K");
        assertEquals(List.of("vanilla", "file/Dark"), client.options.resourcePacks);
        Main.run(client, "press K");
        assertEquals(List.of("vanilla"), client.options.resourcePacks);
    }
}
