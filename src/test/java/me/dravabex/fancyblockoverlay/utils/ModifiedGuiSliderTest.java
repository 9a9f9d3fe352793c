/*
 * Checks ModifiedGuiSlider on its own, with no game running. Values sit on evenly spaced steps
 * between a minimum and a maximum, and the label shows the step number plus the minimum. Steps
 * stop at both ends, and a press maps its x on the track to the nearest step.
 */
package me.dravabex.fancyblockoverlay.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ModifiedGuiSliderTest {

    private static ModifiedGuiSlider chromaSpeed(float value) {
        // 100 steps from 1 to 10, each 9/99 wide; at 10, step 99, the label reads 100.
        return new ModifiedGuiSlider(2, 0, 0, 160, 20, "Chroma Speed: {value}", 1, 10, 1, 100, value, "#");
    }

    @Test
    void stepsMapToValuesAndShowTheStepPlusTheMinimum() {
        ModifiedGuiSlider slider = chromaSpeed(1);
        assertEquals("Chroma Speed: 1", slider.field_146126_j);
        slider.add(1);
        assertEquals(1f + 9f / 99, slider.getValue(), 1e-6f);
        assertEquals("Chroma Speed: 2", slider.field_146126_j);
        slider.add(49);
        slider.subtract(25);
        // 1 + 49 - 25 leaves step 25, which the label shows as 26.
        assertEquals(1f + 25 * 9f / 99, slider.getValue(), 1e-5f);
        assertEquals("Chroma Speed: 26", slider.field_146126_j);
        ModifiedGuiSlider red = new ModifiedGuiSlider(5, 0, 0, 160, 20, "Red: {value}", 0, 1, 0, 100, 0.37f, "#");
        assertEquals("Red: 37", red.field_146126_j);
        // The starting 0.37 is kept as given, not snapped to a step.
        assertEquals(0.37f, red.getValue(), 1e-6f);
    }

    @Test
    void stepsStopAtBothEnds() {
        ModifiedGuiSlider slider = chromaSpeed(10);
        slider.add(1);
        assertEquals(10f, slider.getValue());
        assertEquals("Chroma Speed: 100", slider.field_146126_j);
        slider.subtract(150);
        assertEquals(1f, slider.getValue());
    }

    @Test
    void aPressOutsideTheTrackTakesTheNearestEnd() {
        ModifiedGuiSlider slider = chromaSpeed(5);
        slider.func_146116_c(null, 2, 10);
        assertEquals(1f, slider.getValue());
        slider.func_146116_c(null, 159, 10);
        assertEquals(10f, slider.getValue());
        // The track runs from 4 to 156: 42 is a quarter of it, step 24.75, which snaps to 25.
        slider.func_146116_c(null, 42, 10);
        assertEquals(1f + 25 * 9f / 99, slider.getValue(), 1e-5f);
    }
}
