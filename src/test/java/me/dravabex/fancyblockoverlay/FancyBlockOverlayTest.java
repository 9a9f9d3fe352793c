/*
 * Runs the mod in the game that Main builds and checks three things: start() reads the config file
 * in the game folder, each chat alias and the O key open the main settings screen, and settings
 * changed on the screens return after a fresh start. Each test has its own temporary folder, where
 * GameTestBase has already started once, so a file written before start() is read by that second
 * start.
 */
package me.dravabex.fancyblockoverlay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import me.dravabex.fancyblockoverlay.gui.OverlayMainGui;

import org.junit.jupiter.api.Test;

class FancyBlockOverlayTest extends GameTestBase {

    @Test
    void loadReadsTheConfigFileInTheGameFolder() throws Exception {
        configFile().getParentFile().mkdirs();
        Files.write(configFile().toPath(), "Mode: Full\nRed: 0.25\nOutline: true\n".getBytes(StandardCharsets.UTF_8));
        // Keys the file leaves out, such as Line width, keep their defaults.
        start();
        assertEquals(OverlayMode.FULL, settings().mode);
        assertEquals(0.25f, settings().red);
        assertTrue(settings().isOutline);
        assertEquals(1f, settings().lineWidth);
    }

    @Test
    void commandOpensTheMainScreenOnceAndPrintsItsUsageForAnArgument() throws Exception {
        for (String command : new String[] {"/fancyoverlay", "/foverlay", "/fbo", "/blockoverlay", "/boverlay"}) {
            play(command);
            assertInstanceOf(OverlayMainGui.class, screen(), command);
            play("esc", "");
            assertNull(screen(), command);
        }
        assertEquals("chat: \u00a7cUsage: /fancyoverlay\n", play("/fbo now"));
        assertNull(screen());
    }

    @Test
    void boundKeyOpensTheMainScreenAtTheNextTickEnd() throws Exception {
        // 25 is not bound. 24 opens the screen within its own line, because the key sets openGui
        // before that line's tick runs.
        play("key 25");
        assertNull(screen());
        play("key 24");
        assertInstanceOf(OverlayMainGui.class, screen());
    }

    @Test
    void settingsMadeOnTheScreensAreSavedOnClosingAndReadBackAtTheNextStart() throws Exception {
        // Mode to Outline, More options, highlight distance plus, close.
        play("/fbo", "press 200 65", "press 200 175", "press 195 145", "esc");
        start();
        assertEquals(OverlayMode.OUTLINE, settings().mode);
        assertEquals(2f, settings().highlightDistance);
    }
}
