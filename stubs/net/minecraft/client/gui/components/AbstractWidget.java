// Stand-in for the game's AbstractWidget: a box on screen that draws itself and takes clicks.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.MouseButtonEvent;

public abstract class AbstractWidget {

    protected int x, y, width, height;

    public int getX() { return x; }
    public void setX(int x) { this.x = x; }

    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    public abstract void extractRenderState(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float delta);
    public abstract boolean mouseClicked(MouseButtonEvent click, boolean doubled);
}
