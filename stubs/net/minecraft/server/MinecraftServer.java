// Stand-in for Minecraft 1.12.2's MinecraftServer: the type only; client commands run without a server.
package net.minecraft.server;

public class MinecraftServer {
}
