package me.dravabex.fancyblockoverlay;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in game with the mod in a new game folder and plays the player's actions in it.
 */
public abstract class GameTestBase {
    @TempDir
    protected File folder;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream stdout;

    @BeforeEach
    void startGame() throws Exception {
        stdout = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        start();
    }

    @AfterEach
    void restoreOutput() {
        System.setOut(stdout);
    }

    protected void start() throws ReflectiveOperationException {
        Main.start(folder);
    }

    /** Plays the lines and returns what the last one printed. */
    protected String play(String... lines) throws UnsupportedEncodingException {
        for (String line : lines) {
            out.reset();
            Main.act(line);
        }
        return out.toString("UTF-8");
    }

    protected static FancyBlockOverlay settings() {
        return FancyBlockOverlay.instance;
    }

    protected static GuiScreen screen() {
        return Minecraft.func_71410_x().field_71462_r;
    }

    protected File configFile() {
        return new File(folder, "config/FancyBlockOverlay.cfg");
    }

    /** Whether the frame shows the button at that position greyed. */
    protected static boolean greyed(String frame, String position) {
        for (String line : frame.split("\n")) {
            if (line.contains("] at " + position + " ") || line.endsWith("] at " + position)) {
                return line.endsWith(" greyed");
            }
        }
        throw new AssertionError("no button at " + position + " in\n" + frame);
    }
}
