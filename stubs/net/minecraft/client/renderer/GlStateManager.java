// Stand-in for Minecraft 1.12.2's GlStateManager, part of the renderer: the stand-in draws nothing, so GL state is not kept.
package net.minecraft.client.renderer;

public class GlStateManager {
    public enum SourceFactor { SRC_ALPHA, ONE }

    public enum DestFactor { ONE_MINUS_SRC_ALPHA, ZERO }

    public static void func_179147_l() {
    }

    public static void func_179084_k() {
    }

    public static void func_187428_a(SourceFactor srcColor, DestFactor dstColor, SourceFactor srcAlpha, DestFactor dstAlpha) {
    }

    public static void func_179090_x() {
    }

    public static void func_179098_w() {
    }

    public static void func_179132_a(boolean depthMask) {
    }

    public static void func_179131_c(float red, float green, float blue, float alpha) {
    }
}
