// Stand-in for the game's GUI drawing: writes a line for each text and filled box.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {

    private final StringBuilder drawn = new StringBuilder();

    public void text(Font font, String text, int x, int y, int color) {
        // Nothing is drawn: each call appends a line of text, read back by toString.
        drawn.append(String.format("text %d,%d #%08X %s%n", x, y, color, text));
    }

    public void text(Font font, Component text, int x, int y, int color) { text(font, text.getString(), x, y, color); }

    public void centeredText(Font font, Component text, int x, int y, int color) {
        text(font, text, x - font.width(text.getString()) / 2, y, color);
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        drawn.append(String.format("fill %d,%d-%d,%d #%08X%n", x1, y1, x2, y2, color));
    }

    @Override
    public String toString() { return drawn.toString(); }
}
