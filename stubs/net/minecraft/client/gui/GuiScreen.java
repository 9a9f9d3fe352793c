// Stand-in for Minecraft 1.12.2's GuiScreen: holds the buttons and passes the left mouse button on to them.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<>();
    protected FontRenderer field_146289_q;
    private GuiButton selectedButton;

    /** Gives the screen the game, its font and its size, then builds it anew. */
    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        this.func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    public void func_146276_q_() {
    }

    public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton == 0) {
            for (int i = 0; i < field_146292_n.size(); i++) {
                GuiButton button = field_146292_n.get(i);
                if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                    selectedButton = button;
                    // Unlike the game, no press sound is played and no Forge action events are
                    // posted around func_146284_a.
                    func_146284_a(button);
                }
            }
        }
    }

    public void func_146286_b(int mouseX, int mouseY, int state) {
        if (selectedButton != null && state == 0) {
            selectedButton.func_146118_a(mouseX, mouseY);
            selectedButton = null;
        }
    }

    public void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
    }

    public void func_146284_a(GuiButton button) {
    }

    public void func_146281_b() {
    }
}
