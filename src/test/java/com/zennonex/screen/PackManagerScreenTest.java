/*
 * Checks the pack screen's rows and buttons by clicking at fixed GUI coordinates through Main.run
 * and reading the printed render. The client, repository and config are shared by all tests, so
 * each test rebinds its packs and reopens the screen through openAndClick.
 */
package com.zennonex.screen;

import static org.junit.jupiter.api.Assertions.*;

import com.zennonex.config.ModConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PackManagerScreenTest {

    @TempDir
    static Path gameDir;
    static Minecraft client;
    static ModConfig config;

    @BeforeAll
    static void start() throws Exception {
        // Two packs besides the required vanilla one; file/Dark sorts before file/Light.zip, so
        // Dark takes the first row.
        Files.createDirectories(gameDir.resolve("resourcepacks/Dark"));
        Files.createFile(gameDir.resolve("resourcepacks/Light.zip"));
        client = new Minecraft(gameDir);
        config = ModConfig.getInstance();
        Main.run(client, "join");
    }

    /** Binds the packs to slots 0, 1, ..., opens the screen and clicks. Rows: x=33 to 393, Dark's from y=40. */
    private static String openAndClick(String click, String... boundPacks) {
        config.bindings.clear();
        for (int i = 0; i < boundPacks.length; i++) config.setBinding(i, boundPacks[i]);
        client.setScreenAndShow(null);
        // Opening the screen anew rebuilds its rows, so they show the bindings just set.
        Main.run(client, "press U");
        return Main.run(client, click);
    }

    @Test
    void listsEachPackThatIsNotRequired() {
        String shown = openAndClick("click 0 0");
        // Light.zip's row sits 26 px below Dark's: its text is at y 71 against Dark's 45.
        assertTrue(shown.contains("text 38,71 #FFFFFFFF Light.zip\ntext 300,71 #FFFF5555 OFF\nfill 331,67-391,91 #44444444\n"));
        assertTrue(shown.contains("Dark") && shown.contains("Done") && shown.contains("Resource Pack Toggles"));
        assertFalse(shown.contains("Default"));
    }

    @Test
    void bindClickTakesTheLowestFreeSlotOrNothingWhenAllAreTaken() throws Exception {
        // Slot 0 is taken by x, so Dark goes to slot 1, shown one-based as Slot 2 with no key yet.
        assertTrue(openAndClick("click 389 50", "x").contains("Slot 2 [Not Bound]"));
        assertTrue(Files.readString(gameDir.resolve("config/toggle-resource-pack.json")).contains("file/Dark"));
        // All nine slots, 0 to 8, are taken, so the click binds nothing.
        openAndClick("click 389 50", "x", "x", "x", "x", "x", "x", "x", "x", "x");
        assertEquals(Optional.empty(), config.findSlot("file/Dark"));
    }

    @Test
    void removeClickUnbindsEverySlotOfThePack() {
        // The same spot unbinds a pack that is already bound, here from both slot 0 and slot 2.
        openAndClick("click 389 50", "file/Dark", "x", "file/Dark");
        assertEquals(Optional.empty(), config.findSlot("file/Dark"));
    }

    @Test
    void onOffClickTogglesThePack() {
        assertTrue(openAndClick("click 328 50").contains("text 300,45 #FF55FF55 ON\n"));
        assertEquals(List.of("vanilla", "file/Dark"), client.options.resourcePacks);
        assertTrue(config.bindings.isEmpty());
    }

    @Test
    void doneClosesTheScreen() {
        openAndClick("click 200 210");
        assertNull(client.screen);
    }
}
