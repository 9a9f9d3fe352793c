/*
 * Sets up the overlay settings and wires the mod together at startup. onInit registers key
 * bindings and resets every setting to its default. It then subscribes this object, an
 * OverlayRenderer and a KeyHandler to the Forge event bus, registers the chat command and calls
 * Config.loadConfig last. The public fields hold the settings that OverlayGui edits through the
 * static instance. The command only raises openGui, and onClientTick opens OverlayMainGui at the
 * end of the next client tick.
 */
package me.dravabex.fancyblockoverlay;

import me.dravabex.fancyblockoverlay.gui.OverlayMainGui;
import me.dravabex.fancyblockoverlay.keybinds.KeyHandler;
import me.dravabex.fancyblockoverlay.keybinds.Keybindings;
import me.dravabex.fancyblockoverlay.utils.Config;
import me.dravabex.fancyblockoverlay.utils.OverlayRenderer;
import me.dravabex.fancyblockoverlay.utils.Reference;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod(modid = Reference.MOD_ID, name = Reference.NAME, version = Reference.VERSION, acceptedMinecraftVersions = Reference.ACCEPTED_VERSIONS)
public class FancyBlockOverlay {

    /**
     * Filled in by Forge with the loaded mod object. The command and the settings screen reach
     * every setting through it, so it must be set before either runs.
     */
    @Mod.Instance
    public static FancyBlockOverlay instance;

    public boolean openGui;

    public OverlayMode mode;
    public boolean isChroma;
    public float chromaSpeed;
    public float red, green, blue, alpha;
    public boolean renderAlways;

    public boolean isOutline;
    public boolean isBlink;
    public float blinkSpeed;
    public float lineWidth;
    public float highlightDistance;
    public float extendedBoxSize;

    @Mod.EventHandler
    public void onInit(FMLInitializationEvent event) {

        registerKeybinds();
        openGui = false;
        defaultValues();

        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(new OverlayRenderer());
        MinecraftForge.EVENT_BUS.register(new KeyHandler());

        ClientCommandHandler.instance.func_71560_a(new FancyBlockOverlayCommand());

        // Runs after defaultValues, so any values the config assigns replace the defaults instead
        // of being overwritten by them.
        Config.loadConfig();
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // The flag is cleared before the screen is opened, so later ticks do not open it again
        // until the command raises the flag once more.
        if (event.phase.equals(TickEvent.Phase.END) && openGui) {
            openGui = false;
            Minecraft.func_71410_x().func_147108_a(new OverlayMainGui());
        }
    }

    public void defaultValues() {
        this.mode = OverlayMode.DEFAULT;
        this.isChroma = false;
        this.chromaSpeed = 1f;
        this.red = 0f;
        this.green = 0f;
        this.blue = 0f;
        this.alpha = 0f;
        this.renderAlways = false;
        this.isOutline = false;
        this.isBlink = false;
        this.blinkSpeed = 1f;
        this.lineWidth = 1f;
        this.highlightDistance = 1f;
        this.extendedBoxSize = 1f;
    }

    private void registerKeybinds() {
        for (Keybindings key : Keybindings.values()) {
            ClientRegistry.registerKeyBinding(key.getKeybind());
        }
    }
}
