// Stand-in for LWJGL's Keyboard: the one key code that the mod names.
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_O = 24;
}
