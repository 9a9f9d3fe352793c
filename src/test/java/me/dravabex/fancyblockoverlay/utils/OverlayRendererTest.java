/*
 * Checks what the mod draws in each mode by printing each frame's highlight. The player's eyes are
 * at 0.5,1.5,0.5, looking along +z at stone at 0,1,3. Boxes are printed relative to the eyes: the
 * block spans -0.5 to 0.5 across and 2.5 to 3.5 ahead, grown by 0.001 on each side, which gives
 * BOX. An empty line plays one tick and one frame, so settings changed directly show in that
 * frame.
 */
package me.dravabex.fancyblockoverlay.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.dravabex.fancyblockoverlay.GameTestBase;
import me.dravabex.fancyblockoverlay.OverlayMode;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OverlayRendererTest extends GameTestBase {
    private static final String BOX = "-0.5010,-0.5010,2.4990 to 0.5010,0.5010,3.5010";
    private static final String LOOK = "player 0.5 1.5 0.5 0 0 1";

    @BeforeEach
    void lookAtStone() throws Exception {
        play("block 0 1 3 stone", LOOK);
        settings().red = 0.25f;
        settings().green = 0.5f;
        settings().blue = 0.75f;
        settings().alpha = 0.4f;
    }

    @Test
    void outlineModeCancelsTheGameHighlightAndDrawsTheOutline() throws Exception {
        settings().mode = OverlayMode.OUTLINE;
        settings().lineWidth = 3f;
        assertEquals("outline " + BOX + " colour 0.25 0.50 0.75 alpha 0.40 width 3.00\n", play(""));
        settings().isChroma = true;
        // With chroma on, the pattern only requires one printed colour figure of 0.80, while alpha
        // and width stay as before.
        assertTrue(play("").matches("outline " + BOX + " colour .*0\\.80.* alpha 0.40 width 3.00\n"));
    }

    @Test
    void defaultKeepsTheGameHighlightAndNoneDrawsNothing() throws Exception {
        // The game prints its own highlight only when no handler cancels DrawBlockHighlightEvent,
        // so an empty frame in None means the mod cancelled it and drew nothing.
        assertEquals("game highlight at 0,1,3\n", play(""));
        settings().mode = OverlayMode.NONE;
        assertEquals("", play(""));
    }

    @Test
    void fullDrawsAFilledBoxWithAnOpaqueOutlineWhenOutlineIsOn() throws Exception {
        settings().mode = OverlayMode.FULL;
        assertEquals("filled box " + BOX + " colour 0.25 0.50 0.75 alpha 0.40 width 1.00\n", play(""));
        settings().isOutline = true;
        assertEquals("outline " + BOX + " colour 0.25 0.50 0.75 alpha 1.00 width 1.00\n"
                + "filled box " + BOX + " colour 0.25 0.50 0.75 alpha 0.40 width 1.00\n", play(""));
    }

    @Test
    void blinkingFillRunsBetweenATenthAndSixTenths() throws Exception {
        settings().mode = OverlayMode.FULL;
        settings().isBlink = true;
        for (String chroma : new String[] {"", "chroma"}) {
            settings().isChroma = !chroma.isEmpty();
            String frame = play("");
            float alpha = Float.parseFloat(frame.replaceAll("(?s).* alpha (\\S+) .*", "$1"));
            assertTrue(alpha >= 0.1f && alpha <= 0.6f, frame);
        }
    }

    @Test
    void airBarrierWaterAndLavaGetNothing() throws Exception {
        settings().mode = OverlayMode.FULL;
        for (String block : new String[] {"barrier", "water", "flowing_water", "lava", "flowing_lava"}) {
            play("block 0 1 3 " + block);
            // An empty frame also means the game's own highlight was cancelled, since the ray
            // still stops at these blocks.
            assertEquals("", play(""), block);
        }
        play("block 0 1 3 air");
        assertEquals("", play(""));
    }

    @Test
    void otherGameTypesDrawOnlyWithRenderAlways() throws Exception {
        settings().mode = OverlayMode.FULL;
        assertEquals("", play("gamemode spectator"));
        assertEquals("", play("gamemode adventure"));
        settings().renderAlways = true;
        assertTrue(play("").startsWith("filled box"));
    }

    @Test
    void highlightDistanceReachesBeyondTheGameReach() throws Exception {
        settings().mode = OverlayMode.OUTLINE;
        play("block 0 1 3 air", "block 0 1 10 stone");
        assertEquals("", play(""));
        settings().highlightDistance = 3f;
        // The stone's near face at z 10 is 9.5 ahead of the eyes; with distance 3 the outline
        // starts 0.001 before it, at 9.499.
        assertTrue(play("").startsWith("outline -0.5010,-0.5010,9.4990"));
    }

    @Test
    void theBoxMarksTheBlockLookedAtInTheFrameOfATurn() throws Exception {
        settings().mode = OverlayMode.OUTLINE;
        play("block 3 1 0 stone");
        // The turn to +x comes in the same line as the check, and the frame already uses the new
        // look: stone at x 3 sits 2.5 to 3.5 ahead.
        assertTrue(play("player 0.5 1.5 0.5 1 0 0").startsWith("outline 2.4990,-0.5010,-0.5010 to 3.5010,0.5010,0.5010 "));
    }

    @Test
    void theBoxGrowsWithTheOverlaySize() throws Exception {
        settings().mode = OverlayMode.OUTLINE;
        settings().extendedBoxSize = 2f;
        // At size 2 the box grows 0.004 on each side instead of 0.001.
        assertTrue(play("").startsWith("outline -0.5040,-0.5040,2.4960 to 0.5040,0.5040,3.5040 "));
    }
}
