// Stand-in for the game's start: makes the game with a player in a world, loads the mod as Forge does, then plays
// the player's actions from standard input, one a line; after each line one client tick runs and one frame is drawn.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

import me.dravabex.fancyblockoverlay.FancyBlockOverlay;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.InputEvent;

public class Main {
    private static int mouseX;
    private static int mouseY;
    private static boolean dragged;

    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        start(new File(args.length > 0 ? args[0] : "run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            act(line);
        }
    }

    public static void start(File gameFolder) throws ReflectiveOperationException {
        MinecraftForge.EVENT_BUS = new EventBus();
        ClientCommandHandler.instance = new ClientCommandHandler();
        Minecraft mc = new Minecraft(gameFolder);
        mc.field_71441_e = new WorldClient();
        mc.field_71439_g = new EntityPlayerSP(mc.field_71441_e);
        mc.field_71442_b = new PlayerControllerMP();
        loadMod(FancyBlockOverlay.class);
    }

    /** As Forge does: a new mod object into its @Mod.Instance field, then its @Mod.EventHandler for init. */
    private static void loadMod(Class<?> modClass) throws ReflectiveOperationException {
        Object mod = modClass.getConstructor().newInstance();
        for (Field field : modClass.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            }
        }
        for (Method method : modClass.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == FMLInitializationEvent.class) {
                method.invoke(mod, new FMLInitializationEvent());
            }
        }
    }

    public static void act(String line) {
        Minecraft mc = Minecraft.func_71410_x();
        GuiScreen screen = mc.field_71462_r;
        String[] words = line.trim().split("\\s+");
        String action = words[0];
        // The line's tick starts from where the player stood after the last one, so a move shows in its frame.
        mc.field_71439_g.startTick();
        if (line.startsWith("/")) {
            if (ClientCommandHandler.instance.func_71556_a(mc.field_71439_g, line) == 0) {
                System.out.println("sent to the server: " + line);
            }
        } else if (action.matches("press|drag|release")) {
            mouseX = Integer.parseInt(words[1]);
            mouseY = Integer.parseInt(words[2]);
            if (screen != null && action.equals("press")) {
                screen.func_73864_a(mouseX, mouseY, 0);
            } else if (screen != null && action.equals("release")) {
                screen.func_146286_b(mouseX, mouseY, 0);
            }
            dragged = action.equals("drag");
        } else if (action.equals("esc")) {
            mc.func_147108_a(null);
        } else if (action.equals("key")) {
            // With a screen open, the screen takes the key and the key bindings do not.
            if (screen == null) {
                for (KeyBinding key : mc.keyBindings) {
                    if (key.keyCode == Integer.parseInt(words[1])) {
                        key.press();
                    }
                }
                MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
            }
        } else if (action.equals("block")) {
            BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
            mc.field_71441_e.setBlock(pos, block(words[4]).func_176223_P());
        } else if (action.equals("player")) {
            double[] values = new double[6];
            for (int i = 0; i < 6; i++) {
                values[i] = Double.parseDouble(words[i + 1]);
            }
            mc.field_71439_g.moveTo(values[0], values[1], values[2], values[3], values[4], values[5]);
        } else if (action.equals("gamemode")) {
            mc.field_71442_b.gameType = GameType.valueOf(words[1].toUpperCase(Locale.ROOT));
        } else if (!action.isEmpty()) {
            System.out.println("not understood: " + line);
        }
        mc.runTick();
        mc.drawFrame(mouseX, mouseY);
        // A move with the button held reaches the screen after the frame in which a held slider followed it.
        if (dragged && mc.field_71462_r != null) {
            dragged = false;
            mc.field_71462_r.func_146273_a(mouseX, mouseY, 0, 0L);
        }
    }

    private static Block block(String name) {
        switch (name) {
            case "air": return Blocks.field_150350_a;
            case "barrier": return Blocks.field_180401_cv;
            case "water": return Blocks.field_150355_j;
            case "flowing_water": return Blocks.field_150358_i;
            case "lava": return Blocks.field_150353_l;
            case "flowing_lava": return Blocks.field_150356_k;
            default: return new Block();
        }
    }
}
