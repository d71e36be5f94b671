/*
 * Keeps one lazily loaded config of pack-to-slot bindings, stored as pretty-printed JSON in the
 * Fabric config directory. getInstance loads it on first use, and load falls back to an empty
 * config when the file is missing, empty or unreadable. Each mutating helper rewrites the whole
 * file through save, which serialises the static INSTANCE rather than the receiver.
 */
package com.zennonex.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.zennonex.ZennoNexMod;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {

    private static final Path CONFIG_PATH = FabricLoader.getInstance()
            .getConfigDir().resolve("toggle-resource-pack.json");

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static ModConfig INSTANCE;

    // ---- serialised data ----

    public static class PackBinding {
        public String packId;
        public int slotIndex; // 0-8

        // Required by Gson
        public PackBinding() {}

        public PackBinding(String packId, int slotIndex) {
            this.packId = packId;
            this.slotIndex = slotIndex;
        }
    }

    public List<PackBinding> bindings = new ArrayList<>();

    // ---- lifecycle ----

    public static ModConfig getInstance() {
        if (INSTANCE == null) load();
        return INSTANCE;
    }

    public static void load() {
        if (Files.exists(CONFIG_PATH)) {
            try {
                String json = Files.readString(CONFIG_PATH);
                INSTANCE = GSON.fromJson(json, ModConfig.class);
                // Gson yields null for empty input, so an empty file also gets defaults instead of
                // leaving INSTANCE null.
                if (INSTANCE == null) INSTANCE = new ModConfig();
            } catch (IOException | JsonParseException e) {
                ZennoNexMod.LOGGER.error("Failed to load config: {}", e.getMessage());
                INSTANCE = new ModConfig();
            }
        } else {
            INSTANCE = new ModConfig();
            // On first run this writes the empty default file so it exists for later edits.
            save();
        }
    }

    public static void save() {
        try {
            // Creates the config directory if it is absent, so the write cannot fail for that
            // reason.
            Files.createDirectories(CONFIG_PATH.getParent());
            Files.writeString(CONFIG_PATH, GSON.toJson(INSTANCE));
        } catch (IOException e) {
            ZennoNexMod.LOGGER.error("Failed to save config: {}", e.getMessage());
        }
    }

    // ---- helpers ----

    public void setBinding(int slotIndex, String packId) {
        // Remove any existing binding for this slot
        removeBySlot(slotIndex);
        // Clearing the slot first keeps at most one binding per slot; this path saves twice, once
        // in removeBySlot and again here.
        bindings.add(new PackBinding(packId, slotIndex));
        save();
    }

    public void removeBySlot(int slotIndex) {
        bindings.removeIf(b -> b.slotIndex == slotIndex);
        save();
    }

    public void removeByPack(String packId) {
        bindings.removeIf(b -> b.packId.equals(packId));
        save();
    }

    /**
     * A pack can hold several slots, in which case the binding added first wins.
     */
    public Optional<Integer> findSlot(String packId) {
        return bindings.stream()
                .filter(b -> b.packId.equals(packId))
                .map(b -> b.slotIndex)
                .findFirst();
    }

    public Optional<String> findPackBySlot(int slotIndex) {
        return bindings.stream()
                .filter(b -> b.slotIndex == slotIndex)
                .map(b -> b.packId)
                .findFirst();
    }

    /** Returns the first free slot, or -1 if all are taken. */
    public int nextFreeSlot() {
        // Example: with slots 0 and 2 bound, slot 0 is taken, slot 1 is free, so this returns 1;
        // slot values outside 0..8 never block a slot.
        for (int i = 0; i < ZennoNexMod.SLOT_COUNT; i++) {
            // Copied into a final local so the lambda can capture it.
            int idx = i;
            if (bindings.stream().noneMatch(b -> b.slotIndex == idx)) {
                return i;
            }
        }
        return -1;
    }
}
