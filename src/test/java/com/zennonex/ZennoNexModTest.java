/*
 * Starts a client in a temporary game folder and checks what mod startup leaves behind: the
 * written config file, the key mappings with their translations, and that the pack screen opens
 * both from the U key and from the mod-menu entrypoint.
 */
package com.zennonex;

import static org.junit.jupiter.api.Assertions.*;

import com.zennonex.screen.PackManagerScreen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZennoNexModTest {

    @Test
    void startWritesAnEmptyConfigAndRegistersTranslatedKeys(@TempDir Path gameDir) throws Exception {
        Minecraft client = new Minecraft(gameDir);
        assertEquals("{\n  \"bindings\": []\n}", Files.readString(gameDir.resolve("config/toggle-resource-pack.json")));
        List<KeyMapping> mappings = client.options.keyMappings;
        assertEquals(10, mappings.size());
        // Key code -1 means unbound, so all but one mapping start without a key; U is stored as
        // its character code.
        assertEquals(9, mappings.stream().filter(m -> m.getKey() == -1).count());
        assertEquals('U', mappings.get(9).getKey());
        for (KeyMapping mapping : mappings) {
            assertEquals("Toggle Resource Pack", mapping.getCategory().label().getString());
            // The Component stub returns the key itself when no translation is loaded, so a
            // differing string proves each name has an en_us entry.
            assertNotEquals(mapping.getName(), Component.translatable(mapping.getName()).getString());
        }
        assertEquals("Resource Pack Toggles", Component.translatable("screen.toggle-resource-pack.title").getString());

        Main.run(client, "press U");
        // Before join, Main.run drops key presses because no player exists yet.
        assertNull(client.screen);
        Main.run(client, "join");
        Main.run(client, "press U");
        assertInstanceOf(PackManagerScreen.class, client.screen);

        client.setScreenAndShow(null);
        Main.run(client, "modmenu");
        assertInstanceOf(PackManagerScreen.class, client.screen);
    }
}
