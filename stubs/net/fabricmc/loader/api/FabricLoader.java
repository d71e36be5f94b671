// Stand-in for Fabric Loader: creates the entrypoints of each fabric.mod.json on the class path.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FabricLoader {

    private static final FabricLoader INSTANCE = new FabricLoader();

    private Path gameDir;
    private final Map<String, List<Object>> entrypoints = new HashMap<>();

    public static FabricLoader getInstance() { return INSTANCE; }

    public Path getConfigDir() { return gameDir.resolve("config"); }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        return entrypoints.getOrDefault(key, List.of()).stream().map(type::cast).toList();
    }

    /** Loads the mods on the class path into the game folder and returns their ids. */
    public List<String> load(Path gameDir) throws Exception {
        this.gameDir = gameDir;
        List<String> modIds = new ArrayList<>();
        for (URL url : Collections.list(getClass().getClassLoader().getResources("fabric.mod.json"))) {
            try (var reader = new InputStreamReader(url.openStream(), "UTF-8")) {
                JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                modIds.add(mod.get("id").getAsString());
                for (var key : mod.getAsJsonObject("entrypoints").entrySet()) {
                    // Entries must be plain class names built with a public no-argument
                    // constructor; the real loader also accepts adapter objects and field or
                    // method references.
                    for (JsonElement name : key.getValue().getAsJsonArray()) {
                        entrypoints.computeIfAbsent(key.getKey(), k -> new ArrayList<>())
                                .add(Class.forName(name.getAsString()).getConstructor().newInstance());
                    }
                }
            }
        }
        return modIds;
    }
}
