package com.zennonex;

import com.zennonex.config.ModConfig;
import com.zennonex.handler.KeybindHandler;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZennoNexMod implements ClientModInitializer {

    /**
     * Used as the logger name, the key-name prefix and the key category namespace.
     */
    public static final String MOD_ID = "toggle-resource-pack";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /** Number of dedicated toggle slots (each has its own keybind). */
    public static final int SLOT_COUNT = 9;

    @Override
    public void onInitializeClient() {
        // Loading here also writes a default config file on first run, instead of on the first key
        // press or screen open.
        ModConfig.getInstance(); // force-load config on startup

        KeybindHandler.register();
    }
}
