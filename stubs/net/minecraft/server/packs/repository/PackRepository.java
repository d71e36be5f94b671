// Stand-in for the game's PackRepository: "vanilla" (required) and "file/<name>" for each entry of resourcepacks/.
package net.minecraft.server.packs.repository;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraft.network.chat.Component;

public class PackRepository {

    private final Map<String, Pack> available = new TreeMap<>(Map.of("vanilla", new Pack("vanilla", Component.literal("Default"), true)));
    private final List<String> selected = new ArrayList<>(List.of("vanilla"));

    public PackRepository(Path folder) throws IOException {
        if (!Files.isDirectory(folder)) return;
        try (Stream<Path> files = Files.list(folder)) {
            // Every entry becomes a pack with no pack.mcmeta check; the game skips entries that
            // are not valid packs.
            files.map(file -> file.getFileName().toString())
                    .forEach(name -> available.put("file/" + name, new Pack("file/" + name, Component.literal(name), false)));
        }
    }

    public Collection<Pack> getAvailablePacks() { return available.values(); }
    public Collection<String> getSelectedIds() { return List.copyOf(selected); }
    public Pack getPack(String id) { return available.get(id); }

    public boolean addPack(String id) { return available.containsKey(id) && !selected.contains(id) && selected.add(id); }

    public boolean removePack(String id) { return available.containsKey(id) && !getPack(id).isRequired() && selected.remove(id); }
}
