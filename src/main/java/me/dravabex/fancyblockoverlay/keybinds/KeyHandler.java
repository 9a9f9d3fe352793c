package me.dravabex.fancyblockoverlay.keybinds;

import me.dravabex.fancyblockoverlay.FancyBlockOverlay;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

/**
 * Like the command, it never builds the GUI itself: it sets FancyBlockOverlay.instance.openGui,
 * which the next tick end consumes.
 */
public class KeyHandler {

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        if (Keybindings.OPEN_GUI.getKeybind().func_151468_f()) {
            FancyBlockOverlay.instance.openGui = true;
        }
    }
}
