// Stand-in for Minecraft 1.12.2's AxisAlignedBB: a box that grows and moves.
package net.minecraft.util.math;

import java.util.Locale;

public class AxisAlignedBB {
    public final double field_72340_a;
    public final double field_72338_b;
    public final double field_72339_c;
    public final double field_72336_d;
    public final double field_72337_e;
    public final double field_72334_f;

    /**
     * Stores corners as given; Minecraft sorts each axis so min never exceeds max.
     */
    public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.field_72340_a = minX;
        this.field_72338_b = minY;
        this.field_72339_c = minZ;
        this.field_72336_d = maxX;
        this.field_72337_e = maxY;
        this.field_72334_f = maxZ;
    }

    public AxisAlignedBB(BlockPos pos) {
        this(pos.x, pos.y, pos.z, pos.x + 1, pos.y + 1, pos.z + 1);
    }

    public AxisAlignedBB func_186662_g(double value) {
        return new AxisAlignedBB(field_72340_a - value, field_72338_b - value, field_72339_c - value, field_72336_d + value, field_72337_e + value, field_72334_f + value);
    }

    public AxisAlignedBB func_72317_d(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    @Override
    public String toString() {
        // This format is the stub's own, unlike Minecraft's box[...] text.
        return String.format(Locale.ROOT, "%.4f,%.4f,%.4f to %.4f,%.4f,%.4f", field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f);
    }
}
