// Stand-in for Minecraft 1.12.2's Blocks: the game's blocks that the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    public static final Block field_150350_a = new Block(); // air
    public static final Block field_180401_cv = new Block(); // barrier
    public static final Block field_150355_j = new Block(); // water
    public static final Block field_150358_i = new Block(); // flowing_water
    public static final Block field_150353_l = new Block(); // lava
    public static final Block field_150356_k = new Block(); // flowing_lava
}
