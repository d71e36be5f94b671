/*
 * Lists every non-required pack from the client's resource pack repository in a scrolling list.
 * Each row shows the pack's title and its ON/OFF state from the selected IDs, plus either a Bind
 * box or the bound slot with its key and a remove box. Clicks on those boxes change the ModConfig
 * bindings and then rebuild every row through refreshPackList, because each row caches its bound
 * state when it is created. Clicks in the toggle region pass the pack ID to ResourcePackHandler.
 * Hit regions are measured from the row's right edge and must stay in step with the drawing
 * offsets.
 */
package com.zennonex.screen;

import com.zennonex.config.ModConfig;
import com.zennonex.handler.KeybindHandler;
import com.zennonex.handler.ResourcePackHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.repository.Pack;

public class PackManagerScreen extends Screen {

    private PackListWidget packList;

    public PackManagerScreen() {
        super(Component.translatable("screen.toggle-resource-pack.title"));
    }

    @Override
    protected void init() {
        // Example: a 300 px wide screen gives min(360, 260) = 260 px of list width, and listX =
        // (300 - 260) / 2 = 20.
        int listWidth = Math.min(360, this.width - 40);
        int listHeight = this.height - 90;
        int listX = (this.width - listWidth) / 2;

        // The list spans from y = 40 down to height - 45, leaving room for the title above it and
        // the Done button at height - 38 below.
        this.packList = new PackListWidget(minecraft, listWidth, listHeight, 40, this.height - 45);
        packList.setX(listX);
        refreshPackList();

        addRenderableWidget(packList);

        addRenderableWidget(
            Button.builder(Component.literal("Done"), btn -> onClose())
                .bounds(listX, this.height - 38, listWidth, 20)
                .build()
        );
    }

    private void refreshPackList() {
        packList.clearEntriesPublic();
        for (Pack pack : this.minecraft.getResourcePackRepository().getAvailablePacks()) {
            // Required packs are skipped, so they can never be bound or toggled from here.
            if (pack.isRequired()) continue;
            packList.addEntryPublic(new PackEntry(pack));
        }
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float delta) {
        // The background is drawn before super so that the widgets are painted over it.
        this.extractMenuBackground(extractor);
        super.extractRenderState(extractor, mouseX, mouseY, delta);
        extractor.centeredText(this.font, this.title, this.width / 2, 15, 0xFFFFFFFF);
    }

    @Override
    public void onClose() {
        // Closing sets no screen, which drops back to the game instead of returning to a parent
        // screen.
        this.minecraft.setScreenAndShow(null);
    }

    // -------------------------------------------------------------------------

    static class PackListWidget extends ObjectSelectionList<PackEntry> {

        PackListWidget(Minecraft client, int width, int height, int top, int bottom) {
            super(client, width, height, top, bottom);
        }

        /**
         * These wrappers expose the list's protected entry methods to the outer screen so it can
         * rebuild the rows.
         */
        public void clearEntriesPublic() { this.clearEntries(); }
        public void addEntryPublic(PackEntry entry) { this.addEntry(entry); }

        // Rows span the full list width; scrollbar sits at the right edge
        @Override public int getRowWidth() { return this.width; }
        /**
         * Places the scrollbar 6 px in from the list's right edge, inside the full-width rows.
         */
        @Override protected int scrollBarX() { return this.getX() + this.width - 6; }
    }

    // -------------------------------------------------------------------------

    class PackEntry extends ObjectSelectionList.Entry<PackEntry> {

        private static final int ENTRY_HEIGHT = 26;

        private final Pack pack;
        private final boolean bound;

        PackEntry(Pack pack) {
            this.pack = pack;
            // Captured once per row and only updated when refreshPackList rebuilds the rows.
            this.bound = ModConfig.getInstance().findSlot(pack.getId()).isPresent();
        }

        @Override
        public int getWidth() { return PackManagerScreen.this.packList.getRowWidth(); }

        @Override
        public int getHeight() { return ENTRY_HEIGHT; }

        @Override
        public void extractContent(GuiGraphicsExtractor extractor, int mouseX, int mouseY, boolean hovered, float delta) {
            int entryX = this.getX();
            int entryY = this.getY();
            int textY = entryY + 5;
            // This rightEdge sits 5 px in from the row edge, so the state label begins 93 px from
            // the edge, close to the 90..64 px toggle region.
            int rightEdge = entryX + this.getWidth() - 5;

            extractor.text(PackManagerScreen.this.font, pack.getTitle(), entryX + 5, textY, 0xFFFFFFFF);

            // Unlike bound, the ON/OFF state is read every frame, so a toggle shows without a
            // rebuild.
            boolean isOn = PackManagerScreen.this.minecraft.getResourcePackRepository()
                    .getSelectedIds().contains(pack.getId());
            String stateLabel = isOn ? "ON" : "OFF";
            int stateColor = isOn ? 0xFF55FF55 : 0xFFFF5555;
            extractor.text(PackManagerScreen.this.font, stateLabel, rightEdge - 88, textY, stateColor);

            if (bound) {
                ModConfig config = ModConfig.getInstance();
                // If the binding has vanished since the row was built, nothing is drawn in the
                // bound area.
                config.findSlot(pack.getId()).ifPresent(slot -> {
                    var keyBindings = KeybindHandler.getSlotBindings();
                    // The slot value must be within 0..8, because it indexes the list of slot key
                    // mappings.
                    String keyName = keyBindings.get(slot).getTranslatedKeyMessage().getString();
                    // Slot indices are shown one-based, so slot 0 appears as "Slot 1".
                    String slotLabel = "Slot " + (slot + 1) + " [" + keyName + "]";
                    extractor.text(PackManagerScreen.this.font, slotLabel, entryX + 120, textY, 0xFF808080);

                    // The remove box covers 22..2 px from the right edge, matching the unbind hit
                    // test.
                    extractor.fill(entryX + this.getWidth() - 22, entryY + 1,
                                   entryX + this.getWidth() - 2, entryY + this.getHeight() - 1, 0x44FF4444);
                    extractor.text(PackManagerScreen.this.font, "✕", entryX + this.getWidth() - 16, textY, 0xFFFF6666);
                });
            } else {
                // The Bind box covers 62..2 px from the right edge, matching the bind hit test.
                extractor.fill(entryX + this.getWidth() - 62, entryY + 1,
                               entryX + this.getWidth() - 2, entryY + this.getHeight() - 1, 0x44444444);
                extractor.text(PackManagerScreen.this.font, "Bind", entryX + this.getWidth() - 50, textY, 0xFFAAAAAA);
            }
        }

        @Override
        public boolean mouseClicked(MouseButtonEvent click, boolean doubled) {
            int entryX = this.getX();
            int entryW = this.getWidth();
            int rightEdge = entryX + entryW;
            double mx = click.x();

            // Only the left button (0) triggers actions; other buttons fall through to default
            // handling.
            if (click.button() == 0) {
                if (bound) {
                    // Unbind area: the drawn remove box, measured from the row's right edge.
                    if (mx >= rightEdge - 22 && mx <= rightEdge - 2) {
                        ModConfig.getInstance().removeByPack(pack.getId());
                        PackManagerScreen.this.refreshPackList();
                        return true;
                    }
                } else {
                    if (mx >= rightEdge - 62 && mx <= rightEdge - 2) {
                        // Example: with slots 0 and 1 taken, the pack gets slot 2; when all nine
                        // are taken, -1 comes back and the click is consumed without change.
                        int freeSlot = ModConfig.getInstance().nextFreeSlot();
                        if (freeSlot >= 0) {
                            ModConfig.getInstance().setBinding(freeSlot, pack.getId());
                            PackManagerScreen.this.refreshPackList();
                        }
                        return true;
                    }
                }

                // Direct toggle button
                if (mx >= rightEdge - 90 && mx <= rightEdge - 64) {
                    // No rebuild is needed here because the ON/OFF label is recomputed on each
                    // frame.
                    ResourcePackHandler.togglePack(pack.getId());
                    return true;
                }
            }

            // Clicks outside the action regions get the default row handling.
            return super.mouseClicked(click, doubled);
        }

        @Override
        public Component getNarration() { return pack.getTitle(); }
    }
}
