// Stand-in for the game's Screen: a titled screen that draws its widgets and hands each click to the one under it.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class Screen {

    protected final Component title;
    protected Minecraft minecraft;
    protected Font font;
    public int width, height;
    private final List<AbstractWidget> widgets = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        widgets.clear();
        init();
    }

    protected void init() {}

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void extractRenderState(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float delta) {
        widgets.forEach(widget -> widget.extractRenderState(extractor, mouseX, mouseY, delta));
    }

    /** The game draws its menu background texture here. */
    public void extractMenuBackground(GuiGraphicsExtractor extractor) {}

    public boolean mouseClicked(MouseButtonEvent click, boolean doubled) {
        for (AbstractWidget widget : widgets) {
            // Stops at the first widget under the pointer whatever it returns; the game's screens
            // try each child until one handles the click, and focus it.
            if (widget.isMouseOver(click.x(), click.y())) return widget.mouseClicked(click, doubled);
        }
        return false;
    }

    public void onClose() { minecraft.setScreenAndShow(null); }
}
