// Stand-in for Minecraft 1.12.2's Gui: text is printed; textures are not drawn.
package net.minecraft.client.gui;

public class Gui {
    public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int color) {
        System.out.println("text " + text + " centred at " + x + "," + y);
    }

    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }
}
