// Stand-in for the game's ObjectSelectionList: rows stacked from the top, each drawing itself and taking its clicks.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class ObjectSelectionList<E extends ObjectSelectionList.Entry<E>> extends AbstractWidget {

    private final List<E> entries = new ArrayList<>();

    public ObjectSelectionList(Minecraft minecraft, int width, int height, int y, int bottom) {
        this.width = width;
        this.height = height;
        this.y = y;
    }

    protected void clearEntries() { entries.clear(); }
    protected void addEntry(E entry) { entries.add(entry); }
    public int getRowWidth() { return 220; }
    protected int scrollBarX() { return x + width; }

    private void layOut() {
        // Rows are stacked from the top with no scroll offset or clipping, and a click never
        // selects its row; the game's list scrolls, clips and selects.
        int rowY = y;
        for (E entry : entries) {
            entry.x = x + (width - getRowWidth()) / 2;
            entry.y = rowY;
            rowY += entry.getHeight();
        }
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float delta) {
        layOut();
        for (E entry : entries) entry.extractContent(extractor, mouseX, mouseY, false, delta);
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent click, boolean doubled) {
        layOut();
        for (E entry : entries) {
            if (click.x() >= entry.x && click.x() < entry.x + entry.getWidth()
                    && click.y() >= entry.y && click.y() < entry.y + entry.getHeight()) {
                return entry.mouseClicked(click, doubled);
            }
        }
        return false;
    }

    public abstract static class Entry<E extends Entry<E>> {
        int x, y;

        public int getX() { return x; }
        public int getY() { return y; }
        public abstract int getWidth();
        public abstract int getHeight();
        public abstract void extractContent(GuiGraphicsExtractor extractor, int mouseX, int mouseY, boolean hovered, float delta);
        public boolean mouseClicked(MouseButtonEvent click, boolean doubled) { return false; }
        public abstract Component getNarration();
    }
}
