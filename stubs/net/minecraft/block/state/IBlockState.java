// Stand-in for Minecraft 1.12.2's IBlockState.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockState {
    Block func_177230_c();

    /** The box that the game outlines for this state at that position. */
    AxisAlignedBB func_185918_c(World world, BlockPos pos);
}
