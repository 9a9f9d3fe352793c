// Stand-in for Minecraft 1.12.2's RenderGlobal, part of the renderer: prints each box that it is given to draw.
package net.minecraft.client.renderer;

import java.util.Locale;

import net.minecraft.util.math.AxisAlignedBB;

import org.lwjgl.opengl.GL11;

public class RenderGlobal {
    public static void func_189697_a(AxisAlignedBB box, float red, float green, float blue, float alpha) {
        print("outline", box, red, green, blue, alpha);
    }

    public static void func_189696_b(AxisAlignedBB box, float red, float green, float blue, float alpha) {
        print("filled box", box, red, green, blue, alpha);
    }

    private static void print(String shape, AxisAlignedBB box, float red, float green, float blue, float alpha) {
        System.out.println(String.format(Locale.ROOT, "%s %s colour %.2f %.2f %.2f alpha %.2f width %.2f", shape, box, red, green, blue, alpha, GL11.lineWidth));
    }
}
