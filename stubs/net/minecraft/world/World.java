// Stand-in for Minecraft 1.12.2's World: blocks by position, air where there is none.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

public class World {
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();

    public IBlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    public void setBlock(BlockPos pos, IBlockState state) {
        blocks.put(pos, state);
    }
}
