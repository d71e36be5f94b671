package com.zennonex.handler;

import com.zennonex.ZennoNexMod;
import com.zennonex.config.ModConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.server.packs.repository.PackRepository;

/** Turns packs on and off in the running client, as the game's own pack screen does. */
public class ResourcePackHandler {

    /** Toggles the pack bound to the slot; an unbound slot changes nothing. */
    public static void toggleSlot(int slot) {
        ModConfig.getInstance().findPackBySlot(slot).ifPresent(ResourcePackHandler::togglePack);
    }

    public static void togglePack(String packId) {
        Minecraft client = Minecraft.getInstance();
        PackRepository repository = client.getResourcePackRepository();
        // A bound pack's file may have been removed.
        if (repository.getPack(packId) == null) {
            ZennoNexMod.LOGGER.warn("Pack {} is not available", packId);
            return;
        }
        if (repository.getSelectedIds().contains(packId)) {
            repository.removePack(packId);
        } else {
            repository.addPack(packId);
        }
        // Saves the options and reloads resources.
        client.options.updateResourcePacks(repository);
    }
}
