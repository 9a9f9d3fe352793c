/*
 * Drives the main settings screen with mouse presses at fixed points and checks both the settings
 * and the printed frame. greyed() takes the top-left corner that a button prints, so the mode
 * button pressed at 200,65 prints at 113,60. Rows at y 115 and 140 hold a minus button at x 11 or
 * 215, a 160-wide slider at 31 or 235 and a plus button at 191 or 395.
 */
package me.dravabex.fancyblockoverlay.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.dravabex.fancyblockoverlay.GameTestBase;
import me.dravabex.fancyblockoverlay.OverlayMode;

import org.junit.jupiter.api.Test;

class OverlayMainGuiTest extends GameTestBase {
    private static final String MODE = "press 200 65";
    private static final String CHROMA = "press 100 95";

    @Test
    void modeButtonAndColourControlsSetTheSettings() throws Exception {
        String frame = play("/fbo", MODE);
        assertEquals(OverlayMode.OUTLINE, settings().mode);
        assertTrue(frame.contains("[Mode: Outline]"));
        // The red slider's track runs from 35 to 187: its middle is 0.5.
        frame = play("press 111 120", "release 111 120");
        // The release ends the slider's hold, so later lines do not move it.
        assertEquals(0.5f, settings().red);
        assertTrue(frame.contains("[Red: 50]"));
        // The plus button at 191,115 adds one hundredth, giving 0.51, and the two presses on the
        // minus button at 11,115 then take 0.02 off.
        play("press 195 120");
        assertEquals(0.51f, settings().red, 1e-6f);
        play("press 15 120", "press 15 120");
        assertEquals(0.49f, settings().red, 1e-6f);
        // A drag moves the slider, and the setting follows it.
        play("press 239 145", "drag 315 145", "release 315 145");
        // The alpha slider's track runs from 239 to 391, so the press at 239 gives 0. The drag to
        // 315, 76 of its 152 pixels, gives 0.5, since the held slider follows the mouse while the
        // frame is drawn.
        assertEquals(0.5f, settings().alpha);
    }

    @Test
    void modeCycleWrapsBackToDefault() throws Exception {
        String frame = play("/fbo", MODE, MODE, MODE, MODE);
        // Four presses go round all the modes; three presses from Default reach None, as the next
        // test uses.
        assertEquals(OverlayMode.DEFAULT, settings().mode);
        assertTrue(frame.contains("[Mode: Default]"));
    }

    @Test
    void defaultAndNoneGreyAllButTheModeButton() throws Exception {
        for (String frame : new String[] {play("/fbo"), play(MODE, MODE, MODE)}) {
            assertFalse(greyed(frame, "113,60"));
            // Splitting on " greyed" plus a newline with limit -1 gives one piece more than there
            // are greyed buttons, so 17 are greyed.
            assertEquals(17, frame.split(" greyed\n", -1).length - 1, frame);
        }
    }

    @Test
    void chromaSwapsTheColourSlidersForTheSpeedSlider() throws Exception {
        String frame = play("/fbo", MODE);
        assertTrue(greyed(frame, "235,90"));
        assertFalse(greyed(frame, "31,115"));
        frame = play(CHROMA);
        assertTrue(settings().isChroma);
        assertTrue(frame.contains("[Chroma: \u00a7aOn]"));
        assertFalse(greyed(frame, "235,90"));
        assertFalse(greyed(frame, "395,90"));
        for (String colour : new String[] {"31,115", "235,115", "31,140", "11,115", "191,115", "215,115", "395,115", "11,140", "191,140"}) {
            assertTrue(greyed(frame, colour), colour);
        }
        assertFalse(greyed(frame, "235,140"));
    }

    @Test
    void aValueAtItsBoundGreysThatStepButtonAndBlinkLocksAlpha() throws Exception {
        String frame = play("/fbo", MODE);
        assertTrue(greyed(frame, "11,115"));
        assertFalse(greyed(frame, "191,115"));
        // 190 lies inside the red slider but past its track's end at 187, so red goes to its top,
        // 1.
        frame = play("press 190 120");
        assertEquals(1f, settings().red);
        assertFalse(greyed(frame, "11,115"));
        assertTrue(greyed(frame, "191,115"));
        settings().isBlink = true;
        frame = play("");
        assertTrue(greyed(frame, "235,140"));
        assertTrue(greyed(frame, "215,140"));
        assertTrue(greyed(frame, "395,140"));
    }
}
