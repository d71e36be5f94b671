// Stand-in for the game's InputConstants: key types and the unbound key.
package com.mojang.blaze3d.platform;

public class InputConstants {

    public enum Type { KEYSYM }

    public static final Key UNKNOWN = new Key(-1);

    public record Key(int value) {
        public int getValue() { return value; }
    }
}
