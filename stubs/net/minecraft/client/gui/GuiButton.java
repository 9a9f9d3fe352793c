// Stand-in for Minecraft 1.12.2's GuiButton: drawing prints the button; a press inside an enabled, visible button takes it.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
    public int field_146120_f;
    public int field_146121_g;
    public int field_146128_h;
    public int field_146129_i;
    public String field_146126_j;
    public int field_146127_k;
    public boolean field_146124_l = true;
    public boolean field_146125_m = true;

    public GuiButton(int buttonId, int x, int y, int width, int height, String buttonText) {
        this.field_146127_k = buttonId;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
        this.field_146126_j = buttonText;
    }

    /** 0 greyed, 1 normal, 2 under the mouse: the row of the button texture. */
    protected int func_146114_a(boolean mouseOver) {
        return !field_146124_l ? 0 : mouseOver ? 2 : 1;
    }

    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if (field_146125_m) {
            // The game draws the texture row that func_146114_a picks for the hover state; here
            // that method is never called, so only greyed shows.
            System.out.println("button [" + field_146126_j + "] at " + field_146128_h + "," + field_146129_i + (field_146124_l ? "" : " greyed"));
            func_146119_b(mc, mouseX, mouseY);
        }
    }

    protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {
    }

    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return field_146124_l && field_146125_m && mouseX >= field_146128_h && mouseY >= field_146129_i
                && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }

    public void func_146118_a(int mouseX, int mouseY) {
    }
}
