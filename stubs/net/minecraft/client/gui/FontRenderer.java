// Stand-in for Minecraft 1.12.2's FontRenderer: the stand-in Gui prints text instead of drawing it.
package net.minecraft.client.gui;

public class FontRenderer {
}
