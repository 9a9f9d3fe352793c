/*
 * Checks how Config.loadConfig reads the config file. With no file the defaults stand and no file
 * is written. One value that does not parse brings every setting back to its default and rewrites
 * the whole file. Otherwise lines are matched by key in any order.
 */
package me.dravabex.fancyblockoverlay.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import me.dravabex.fancyblockoverlay.GameTestBase;
import me.dravabex.fancyblockoverlay.OverlayMode;

import org.junit.jupiter.api.Test;

class ConfigTest extends GameTestBase {

    private void load(String text) throws Exception {
        configFile().getParentFile().mkdirs();
        Files.write(configFile().toPath(), text.getBytes(StandardCharsets.UTF_8));
        // Reads the file into the settings of the already started game, with no new start.
        Config.loadConfig();
    }

    @Test
    void noFileKeepsTheDefaultsAndWritesNothing() {
        assertFalse(configFile().exists());
        assertEquals(OverlayMode.DEFAULT, settings().mode);
        assertEquals(1f, settings().chromaSpeed);
        assertEquals(0f, settings().alpha);
    }

    @Test
    void aValueThatDoesNotParseBringsEveryDefaultBackAndRewritesTheFile() throws Exception {
        // Counting /proc/self/fd before and after the load shows that the failed load leaves no
        // file open; this works only on Linux.
        int openFiles = new File("/proc/self/fd").list().length;
        load("Mode: Full\nChroma: true\nRed: 0.5\nLine width: wide\n");
        assertEquals(openFiles, new File("/proc/self/fd").list().length);
        assertEquals(OverlayMode.DEFAULT, settings().mode);
        assertFalse(settings().isChroma);
        assertEquals(0f, settings().red);
        List<String> lines = Files.readAllLines(configFile().toPath());
        assertEquals(14, lines.size());
        assertTrue(lines.contains("Mode: Default") && lines.contains("Line width: 1.0") && lines.contains("Red: 0.0"));
    }

    @Test
    void linesComeInAnyOrderAndUnknownOnesAreIgnored() throws Exception {
        // Colour is not a known key and is skipped. The unknown mode name and the word yes do not
        // reset the other values; mode and blink just end at Default and false.
        load("Overlay size: 3.0\nColour: purple\nChroma speed: 4.0\nMode: Sparkle\nChroma: true\nBlink: yes\n");
        assertEquals(3f, settings().extendedBoxSize);
        assertEquals(4f, settings().chromaSpeed);
        assertTrue(settings().isChroma);
        assertFalse(settings().isBlink);
        assertEquals(OverlayMode.DEFAULT, settings().mode);
    }
}
