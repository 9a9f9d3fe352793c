/*
 * Checks the more-options screen, which the button at 200,175 opens and also leaves. Its toggles
 * and sliders set the settings, and the outline and blink controls are greyed in Outline mode. Row
 * 115 holds line width on the left and blink speed on the right, and row 140 holds highlight
 * distance and overlay size.
 */
package me.dravabex.fancyblockoverlay.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.dravabex.fancyblockoverlay.GameTestBase;
import me.dravabex.fancyblockoverlay.OverlayMode;

import org.junit.jupiter.api.Test;

class OverlayOptionsGuiTest extends GameTestBase {
    private static final String MORE_OPTIONS = "press 200 175";
    private static final String OUTLINE = "press 100 95";
    private static final String BLINK = "press 300 95";

    @Test
    void optionsScreenSetsItsSettingsAndBackReturns() throws Exception {
        settings().mode = OverlayMode.FULL;
        play("/fbo", MORE_OPTIONS);
        assertInstanceOf(OverlayOptionsGui.class, screen());
        String frame = play("press 200 65", OUTLINE, BLINK);
        assertTrue(settings().renderAlways && settings().isOutline && settings().isBlink);
        assertTrue(frame.contains("[Blink: \u00a7aOn]"));
        // 394 is past the blink slider's track end at 391, so blink speed goes to its top, 10. The
        // plus button at 191,115 raises line width from 1 by one step of 9/99. 73 is a quarter
        // along the 35 to 187 track, which is step 25, and highlight distance counts whole units
        // from 1, giving 26.
        play("press 394 120", "press 195 120", "press 73 145", "press 400 145");
        assertEquals(10f, settings().blinkSpeed);
        assertEquals(1f + 9f / 99, settings().lineWidth, 1e-6f);
        assertEquals(26f, settings().highlightDistance);
        assertEquals(1f + 24f / 99, settings().extendedBoxSize, 1e-6f);
        play("press 200 175");
        assertInstanceOf(OverlayMainGui.class, screen());
    }

    @Test
    void outlineAndBlinkNeedFullMode() throws Exception {
        settings().mode = OverlayMode.OUTLINE;
        String frame = play("/fbo", MORE_OPTIONS);
        assertTrue(greyed(frame, "11,90"));
        assertTrue(greyed(frame, "215,90"));
        assertTrue(greyed(frame, "31,115"));
        assertTrue(greyed(frame, "235,115"));
        assertFalse(greyed(frame, "31,140"));
        settings().mode = OverlayMode.FULL;
        frame = play("", OUTLINE, BLINK);
        assertFalse(greyed(frame, "31,115"));
        assertFalse(greyed(frame, "235,115"));
        assertFalse(greyed(frame, "395,115"));
        assertTrue(greyed(frame, "215,115"));
    }
}
