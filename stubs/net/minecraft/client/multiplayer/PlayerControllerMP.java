// Stand-in for Minecraft 1.12.2's PlayerControllerMP: the game type and the reach that follows from it.
package net.minecraft.client.multiplayer;

import net.minecraft.world.GameType;

public class PlayerControllerMP {
    public GameType gameType = GameType.SURVIVAL;

    public GameType func_178889_l() {
        return gameType;
    }

    public float func_78757_d() {
        return gameType == GameType.CREATIVE ? 5.0F : 4.5F;
    }
}
