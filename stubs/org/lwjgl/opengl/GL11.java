// Stand-in for LWJGL's GL11, part of the game's renderer: it keeps the line width for the stand-in RenderGlobal to print.
package org.lwjgl.opengl;

public class GL11 {
    public static float lineWidth = 1F;

    public static void glLineWidth(float width) {
        lineWidth = width;
    }
}
