// Stand-in for the game's MouseButtonEvent: where a click lands and with which button.
package net.minecraft.client.input;

public record MouseButtonEvent(double x, double y, int button) {}
