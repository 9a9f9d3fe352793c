// Stand-in for Minecraft 1.12.2's BlockPos.
package net.minecraft.util.math;

public class BlockPos {
    public final int x;
    public final int y;
    public final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockPos && ((BlockPos) other).x == x && ((BlockPos) other).y == y && ((BlockPos) other).z == z;
    }

    @Override
    public int hashCode() {
        return (y * 31 + z) * 31 + x;
    }

    @Override
    public String toString() {
        // Bare x,y,z text; Minecraft's BlockPos prints named fields in braces.
        return x + "," + y + "," + z;
    }
}
