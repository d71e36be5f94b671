// Stand-in for the game's KeyMapping: a named key in a category that counts its presses.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class KeyMapping {

    private final String name;
    private final Category category;
    private int key;
    private int clicks;

    /**
     * The type is ignored and the key kept as an int code; the game builds an InputConstants.Key
     * from both.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, Category category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public String getName() { return name; }
    public Category getCategory() { return category; }
    public int getKey() { return key; }
    public void setKey(int key) { this.key = key; }
    public void click() { clicks++; }

    public boolean consumeClick() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }

    /** A letter or digit key shows as its character. */
    public Component getTranslatedKeyMessage() { return Component.literal(key < 0 ? "Not Bound" : Character.toString(key)); }

    public record Category(Identifier id) {
        public static Category register(Identifier id) { return new Category(id); }

        public Component label() { return Component.translatable("key.category." + id.namespace() + "." + id.path()); }
    }
}
