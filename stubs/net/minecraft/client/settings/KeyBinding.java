// Stand-in for Minecraft 1.12.2's KeyBinding: counts the presses of its key until they are taken.
package net.minecraft.client.settings;

public class KeyBinding {
    public final int keyCode;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    /** Takes one press: true once for each press of the key. */
    public boolean func_151468_f() {
        if (pressTime == 0) {
            return false;
        }
        pressTime--;
        return true;
    }

    public void press() {
        pressTime++;
    }
}
