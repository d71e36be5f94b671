// Stand-in for the game's font: every character is 6 px wide.
package net.minecraft.client.gui;

public class Font {

    public int width(String text) { return text.length() * 6; }
}
