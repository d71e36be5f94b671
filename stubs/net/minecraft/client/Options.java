// Stand-in for the game's Options: the key mappings and the selected packs.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.packs.repository.PackRepository;

public class Options {

    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public List<String> resourcePacks = List.of();

    /** Takes the selected packs and reloads resources, which here prints them. */
    public void updateResourcePacks(PackRepository repository) {
        resourcePacks = List.copyOf(repository.getSelectedIds());
        System.out.println("Reloading resources with packs " + resourcePacks);
    }
}
