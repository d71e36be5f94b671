/*
 * Checks ModConfig's slot bookkeeping and its reload from disk, with one temporary game folder
 * shared by both tests. Each test first points FabricLoader at that folder, so the config
 * directory resolves inside it.
 */
package com.zennonex.config;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModConfigTest {

    @TempDir
    static Path gameDir;

    @Test
    void setBindingReplacesTheSlotsPackAndNextFreeSlotIsTheLowest() throws Exception {
        FabricLoader.getInstance().load(gameDir);
        ModConfig config = ModConfig.getInstance();
        // The ModConfig instance is shared across tests and may still hold bindings from the other
        // one, so they are cleared first.
        config.bindings.clear();
        config.setBinding(0, "a");
        config.setBinding(0, "b");
        config.setBinding(2, "c");
        assertEquals(Optional.empty(), config.findSlot("a"));
        // Slots 0 and 2 are taken, so the lowest free slot is 1.
        assertEquals(1, config.nextFreeSlot());
    }

    @Test
    void loadReadsAnEmptyOrMalformedFileAsNoBindingsAndSavedBindingsBack() throws Exception {
        FabricLoader.getInstance().load(gameDir);
        Path file = gameDir.resolve("config/toggle-resource-pack.json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, "");
        ModConfig.load();
        assertTrue(ModConfig.getInstance().bindings.isEmpty());
        Files.writeString(file, "{");
        ModConfig.load();
        assertTrue(ModConfig.getInstance().bindings.isEmpty());
        ModConfig.getInstance().setBinding(4, "a");
        // Reading the file back after setBinding shows the binding was written to disk.
        ModConfig.load();
        assertEquals(Optional.of(4), ModConfig.getInstance().findSlot("a"));
    }
}
