// Stand-in for the game's Pack: an id, a title and whether it is required.
package net.minecraft.server.packs.repository;

import net.minecraft.network.chat.Component;

public record Pack(String id, Component title, boolean required) {

    public String getId() { return id; }
    public Component getTitle() { return title; }
    public boolean isRequired() { return required; }
}
