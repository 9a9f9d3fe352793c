// Stand-in for Minecraft 1.12.2's EntityPlayerSP: a player with a position (its eyes) and a look direction, and
// those at the start of the tick, that prints the chat messages it is sent and traces what it looks at.
package net.minecraft.client.entity;

import net.minecraft.command.ICommandSender;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayerSP implements ICommandSender {
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70142_S;
    public double field_70137_T;
    public double field_70136_U;
    public World field_70170_p;
    private double lookX;
    private double lookY;
    private double lookZ = 1;
    private double prevLookX;
    private double prevLookY;
    private double prevLookZ = 1;

    public EntityPlayerSP(World world) {
        this.field_70170_p = world;
    }

    /** A new tick starts where the player stands and looks now. */
    public void startTick() {
        field_70142_S = field_70165_t;
        field_70137_T = field_70163_u;
        field_70136_U = field_70161_v;
        prevLookX = lookX;
        prevLookY = lookY;
        prevLookZ = lookZ;
    }

    public void moveTo(double x, double y, double z, double dx, double dy, double dz) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        lookX = dx / length;
        lookY = dy / length;
        lookZ = dz / length;
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        System.out.println("chat: " + component.func_150260_c());
    }

    /**
     * Steps from the eyes along the look to the first block that is not air within the reach; eyes and look lie
     * partialTicks of the way from where they were at the tick's start to where they are now.
     */
    public RayTraceResult func_174822_a(double blockReachDistance, float partialTicks) {
        double x = field_70142_S + (field_70165_t - field_70142_S) * partialTicks;
        double y = field_70137_T + (field_70163_u - field_70137_T) * partialTicks;
        double z = field_70136_U + (field_70161_v - field_70136_U) * partialTicks;
        double dx = prevLookX + (lookX - prevLookX) * partialTicks;
        double dy = prevLookY + (lookY - prevLookY) * partialTicks;
        double dz = prevLookZ + (lookZ - prevLookZ) * partialTicks;
        for (double distance = 0; distance <= blockReachDistance; distance += 0.005) {
            BlockPos pos = new BlockPos((int) Math.floor(x + dx * distance), (int) Math.floor(y + dy * distance), (int) Math.floor(z + dz * distance));
            if (field_70170_p.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a) {
                return new RayTraceResult(RayTraceResult.Type.BLOCK, pos);
            }
        }
        return new RayTraceResult(RayTraceResult.Type.MISS, null);
    }
}
