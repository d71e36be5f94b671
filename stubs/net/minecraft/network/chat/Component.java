// Stand-in for the game's Component: a literal text, or a key shown translated where it can be.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public class Component {

    public static final Map<String, String> TRANSLATIONS = new HashMap<>();

    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component literal(String text) { return new Component(text, false); }
    public static Component translatable(String key) { return new Component(key, true); }

    public String getString() { return translatable ? TRANSLATIONS.getOrDefault(text, text) : text; }
}
