/*
 * Gives Mod Menu a factory that opens the pack manager screen, ignoring the parent screen.
 */
package com.zennonex.integration;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;
import com.zennonex.screen.PackManagerScreen;

public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> new PackManagerScreen();
    }
}
