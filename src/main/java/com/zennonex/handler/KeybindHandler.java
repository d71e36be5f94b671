/*
 * Registers nine key mappings with no default key plus an open-GUI key defaulting to U, all under
 * a mod-specific controls category. It then polls them at the end of every client tick. Index i of
 * slotBindings is slot i, which the pack screen relies on when it shows a bound slot's key.
 */
package com.zennonex.handler;

import com.mojang.blaze3d.platform.InputConstants;
import com.zennonex.ZennoNexMod;
import com.zennonex.screen.PackManagerScreen;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

import org.lwjgl.glfw.GLFW;

public class KeybindHandler {

    private static final Identifier CATEGORY_ID =
            Identifier.fromNamespaceAndPath(ZennoNexMod.MOD_ID, "keys");

    private static final KeyMapping.Category CATEGORY =
            KeyMapping.Category.register(CATEGORY_ID);

    /**
     * One KeyMapping per toggle slot (0-8).
     * These all start unbound; the config binding determines which pack they toggle.
     * The user must assign real keys in Controls for them to work.
     */
    private static final int SLOT_COUNT = ZennoNexMod.SLOT_COUNT;
    /**
     * Filled once by register; slot indices read from the config are used directly as indices into
     * this list.
     */
    private static final List<KeyMapping> slotBindings = new ArrayList<>(SLOT_COUNT);

    private static KeyMapping openGuiBinding;

    public static List<KeyMapping> getSlotBindings() { return slotBindings; }

    public static void register() {
        // Slot keys — unbound by default; user assigns in Controls
        for (int i = 0; i < SLOT_COUNT; i++) {
            String keyName = "key." + ZennoNexMod.MOD_ID + ".slot." + i;
            KeyMapping mapping = new KeyMapping(
                    keyName,
                    InputConstants.Type.KEYSYM,
                    InputConstants.UNKNOWN.getValue(),
                    CATEGORY
            );
            KeyMappingHelper.registerKeyMapping(mapping);
            slotBindings.add(mapping);
        }

        // GUI keybind — default U
        openGuiBinding = new KeyMapping(
                "key." + ZennoNexMod.MOD_ID + ".open_gui",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_U,
                CATEGORY
        );
        KeyMappingHelper.registerKeyMapping(openGuiBinding);

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Before a player exists nothing is consumed or acted on.
            if (client.player == null) return;
            for (int i = 0; i < SLOT_COUNT; i++) {
                // With if rather than while, at most one press per slot is handled each tick.
                if (slotBindings.get(i).consumeClick()) {
                    ResourcePackHandler.toggleSlot(i);
                }
            }
            if (openGuiBinding.consumeClick()) {
                // The screen is opened with no parent, so closing it goes straight back to the
                // game.
                client.setScreenAndShow(new PackManagerScreen());
            }
        });
    }
}
