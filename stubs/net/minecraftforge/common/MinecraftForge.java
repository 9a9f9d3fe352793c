// Stand-in for Forge's MinecraftForge: the event bus, made anew at each start of the stand-in game.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    public static EventBus EVENT_BUS = new EventBus();
}
