// Stand-in for Minecraft 1.12.2's Block: a full cube with one state.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block {
    private final IBlockState defaultState = new IBlockState() {
        @Override
        public Block func_177230_c() {
            return Block.this;
        }

        @Override
        public AxisAlignedBB func_185918_c(World world, BlockPos pos) {
            // Always a full cube; the game's follows the block's shape.
            return new AxisAlignedBB(pos);
        }
    };

    public IBlockState func_176223_P() {
        return defaultState;
    }
}
