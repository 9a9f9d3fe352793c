/*
 * Declares one key binding, OPEN_GUI on the O key (LWJGL code 24), whose KeyBinding is built once
 * per constant and filed under the mod's name as its category.
 */
package me.dravabex.fancyblockoverlay.keybinds;

import me.dravabex.fancyblockoverlay.utils.Reference;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

/**
 * The mod's key bindings; FancyBlockOverlay.onInit registers each one.
 */
public enum Keybindings {

    OPEN_GUI("Open the settings", Keyboard.KEY_O);

    private final KeyBinding keybind;

    Keybindings(String description, int keyCode) {
        this.keybind = new KeyBinding(description, keyCode, Reference.NAME);
    }

    public KeyBinding getKeybind() {
        return keybind;
    }
}
