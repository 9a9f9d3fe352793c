// Stand-in for the Minecraft 1.12.2 client: one game with a folder, a player, a world and a screen; it runs
// client ticks and draws frames by printing what is drawn.
package net.minecraft.client;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Minecraft {
    private static Minecraft instance;

    public final File field_71412_D;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final List<KeyBinding> keyBindings = new ArrayList<>();
    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public PlayerControllerMP field_71442_b;
    public RayTraceResult field_71476_x;
    public GuiScreen field_71462_r;

    public Minecraft(File gameFolder) {
        this.field_71412_D = gameFolder;
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** Shows a screen in the window's size; null closes the open one. */
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        if (screen != null) {
            // The game takes this size from the scaled window; here it is always 427 by 240.
            screen.func_146280_a(this, 427, 240);
        }
    }

    public void runTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        // The game runs its whole client tick between these two events; here nothing happens
        // between them.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public void drawFrame(int mouseX, int mouseY) {
        if (field_71462_r != null) {
            field_71462_r.func_73863_a(mouseX, mouseY, 1F);
            return;
        }
        field_71476_x = field_71439_g.func_174822_a(field_71442_b.func_78757_d(), 1F);
        if (field_71476_x.field_72313_a == RayTraceResult.Type.BLOCK && !MinecraftForge.EVENT_BUS.post(new DrawBlockHighlightEvent())) {
            System.out.println("game highlight at " + field_71476_x.func_178782_a());
        }
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(1F));
    }
}
