/*
 * Builds a two-column settings screen whose buttons and sliders read and write the shared
 * FancyBlockOverlay.instance fields: mode, chroma flag and speed, red, green, blue and alpha.
 * func_73866_w_ creates every control from the current stored values and must run before the other
 * methods, which use the control fields it assigns. Each draw pass works out which controls are
 * enabled from the mode and the chroma and blink flags, then draws them. Clicks are dispatched by
 * control number in func_146284_a, and func_146273_a copies all slider values back during drags.
 * func_146281_b saves the shared state through Config.saveConfig(), and control number 17 switches
 * to OverlayOptionsGui.
 */
package me.dravabex.fancyblockoverlay.gui;

import com.mojang.realmsclient.gui.ChatFormatting;

import me.dravabex.fancyblockoverlay.FancyBlockOverlay;
import me.dravabex.fancyblockoverlay.OverlayMode;
import me.dravabex.fancyblockoverlay.utils.Config;
import me.dravabex.fancyblockoverlay.utils.ModifiedGuiSlider;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class OverlayMainGui extends GuiScreen {
    private GuiButton buttonMode;
    private GuiButton buttonChroma;
    private GuiButton buttonOptions;
    private ModifiedGuiSlider sliderChromaSpeed;
    private ModifiedGuiSlider sliderRed;
    private ModifiedGuiSlider sliderGreen;
    private ModifiedGuiSlider sliderBlue;
    private ModifiedGuiSlider sliderAlpha;
    private GuiButton chromaSpeedMinus;
    private GuiButton chromaSpeedPlus;
    private GuiButton redMinus;
    private GuiButton redPlus;
    private GuiButton greenMinus;
    private GuiButton greenPlus;
    private GuiButton blueMinus;
    private GuiButton bluePlus;
    private GuiButton alphaMinus;
    private GuiButton alphaPlus;

    /**
     * Colored state labels used both for the initial chroma caption and by the toggle handler, so
     * both show the same On/Off text.
     */
    private String on = ChatFormatting.GREEN + "On";
    private String off = ChatFormatting.RED + "Off";

    @Override
    public void func_73866_w_() {
        int buttonWidth = 200;
        int buttonHeight = 20;
        int plusMinus = 20;
        int sliderWidth = 160;
        int sliderHeight = 20;
        // All positions are measured from half of field_146294_l. mid centers a 200-wide button,
        // and column1 and column2 start the left and right halves with a 4-pixel gap between them;
        // for example, with field_146294_l = 480, mid is 140, column1 is 38 and column2 is 242.
        int mid = this.field_146294_l / 2 - buttonWidth / 2;
        int column1 = this.field_146294_l / 2 - 202;
        int column2 = this.field_146294_l / 2 + 2;
        // Each row group is laid out as minus button, then a 160-wide slider, then plus button.
        // With field_146294_l = 480 the left group is minus at 38, slider 58..218 and plus at
        // plusColumn1 = 218, and the right group is 242, 262..422 and plusColumn2 = 422.
        int plusColumn1 = this.field_146294_l / 2 - (plusMinus + 2);
        int plusColumn2 = this.field_146294_l / 2 + (sliderWidth + plusMinus + 2);
        // Rows start at a quarter of field_146295_m using integer division: 270 gives 135 / 2 =
        // 67, then rows 97, 122 and 147, and a wider 30-pixel gap to 177 for the bottom button.
        int row1 = this.field_146295_m / 2 / 2;
        int row2 = row1 + 30;
        int row3 = row2 + 25;
        int row4 = row3 + 25;
        int row5 = row4 + 30;

        String pattern = "#";

        String plus = ChatFormatting.GREEN + "+";
        String minus = ChatFormatting.RED + "-";

        // Captions are built from the stored values when the screen is created; the click handler
        // rewrites a caption whenever it changes the matching value.
        this.field_146292_n.add(this.buttonMode = new GuiButton(0, mid, row1, buttonWidth, buttonHeight, "Mode: " + FancyBlockOverlay.instance.mode.name));
        // The chroma toggle takes the left half of row2 and spans the same width as a left slider
        // group (38..238 in the example), facing the chroma speed group on the right.
        this.field_146292_n.add(this.buttonChroma = new GuiButton(1, column1, row2, buttonWidth, buttonHeight, "Chroma: " + (FancyBlockOverlay.instance.isChroma ? on : off)));
        this.field_146292_n.add(this.buttonOptions = new GuiButton(17, mid, row5, buttonWidth, buttonHeight, "More options"));

        // Each slider starts at the stored value it edits. Its number (2, 5, 8, 11 or 14) is the
        // case in func_146284_a that copies its value back.
        this.field_146292_n.add(this.sliderChromaSpeed = new ModifiedGuiSlider(2, column2 + plusMinus, row2, sliderWidth, sliderHeight, "Chroma Speed: {value}", 1, 10, 1, 100, FancyBlockOverlay.instance.chromaSpeed, pattern));
        this.field_146292_n.add(this.sliderRed = new ModifiedGuiSlider(5, column1 + plusMinus, row3, sliderWidth, sliderHeight, "Red: {value}", 0.0f, 1.0f, 0, 100, FancyBlockOverlay.instance.red, pattern));
        this.field_146292_n.add(this.sliderGreen = new ModifiedGuiSlider(8, column2 + plusMinus, row3, sliderWidth, sliderHeight, "Green: {value}", 0.0f, 1.0f, 0, 100, FancyBlockOverlay.instance.green, pattern));
        this.field_146292_n.add(this.sliderBlue = new ModifiedGuiSlider(11, column1 + plusMinus, row4, sliderWidth, sliderHeight, "Blue: {value}", 0.0f, 1.0f, 0, 100, FancyBlockOverlay.instance.blue, pattern));
        this.field_146292_n.add(this.sliderAlpha = new ModifiedGuiSlider(14, column2 + plusMinus, row4, sliderWidth, sliderHeight, "Alpha: {value}", 0.0f, 1.0f, 0, 100, FancyBlockOverlay.instance.alpha, pattern));

        // The minus and plus buttons take the numbers on either side of their slider (3 and 4
        // around 2, 6 and 7 around 5, and so on), matching the paired subtract and add cases in
        // the click handler.
        this.field_146292_n.add(this.chromaSpeedMinus = new GuiButton(3, column2, row2, plusMinus, plusMinus, minus));
        this.field_146292_n.add(this.chromaSpeedPlus = new GuiButton(4, plusColumn2, row2, plusMinus, plusMinus, plus));
        this.field_146292_n.add(this.redMinus = new GuiButton(6, column1, row3, plusMinus, plusMinus, minus));
        this.field_146292_n.add(this.redPlus = new GuiButton(7, plusColumn1, row3, plusMinus, plusMinus, plus));
        this.field_146292_n.add(this.greenMinus = new GuiButton(9, column2, row3, plusMinus, plusMinus, minus));
        this.field_146292_n.add(this.greenPlus = new GuiButton(10, plusColumn2, row3, plusMinus, plusMinus, plus));
        this.field_146292_n.add(this.blueMinus = new GuiButton(12, column1, row4, plusMinus, plusMinus, minus));
        this.field_146292_n.add(this.bluePlus = new GuiButton(13, plusColumn1, row4, plusMinus, plusMinus, plus));
        this.field_146292_n.add(this.alphaMinus = new GuiButton(15, column2, row4, plusMinus, plusMinus, minus));
        this.field_146292_n.add(this.alphaPlus = new GuiButton(16, plusColumn2, row4, plusMinus, plusMinus, plus));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The background is drawn first so the title and the controls painted afterwards appear on
        // top of it.
        this.func_146276_q_();

        // field_146294_l / 2 is already integer division, so Math.round leaves it unchanged.
        // titleY divides the integer half by 4f: 270 gives 135 / 4 = 33.75, which rounds to 34 and
        // places the title above row1.
        int titleX = Math.round(field_146294_l / 2);
        int titleY = Math.round(field_146295_m / 2 / 4f);

        this.func_73732_a(this.field_146289_q, ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "Fancy Block Overlay", titleX, titleY, -1);
        
        // Controls are usable only when the mode is neither NONE nor DEFAULT. This is worked out
        // again every frame, so a mode change made by the click handler takes effect on the next
        // draw.
        boolean isOverlayEnabled = !FancyBlockOverlay.instance.mode.equals(OverlayMode.NONE) && !FancyBlockOverlay.instance.mode.equals(OverlayMode.DEFAULT);

        this.buttonChroma.field_146124_l = isOverlayEnabled;
        this.buttonOptions.field_146124_l = isOverlayEnabled;
        // Chroma speed can be edited only with chroma on, and the red, green and blue sliders only
        // with chroma off. Alpha depends on the blink flag instead, so it stays usable in chroma
        // mode.
        this.sliderChromaSpeed.field_146124_l = isOverlayEnabled && FancyBlockOverlay.instance.isChroma;
        this.sliderRed.field_146124_l = isOverlayEnabled && !FancyBlockOverlay.instance.isChroma;
        this.sliderGreen.field_146124_l = isOverlayEnabled && !FancyBlockOverlay.instance.isChroma;
        this.sliderBlue.field_146124_l = isOverlayEnabled && !FancyBlockOverlay.instance.isChroma;
        this.sliderAlpha.field_146124_l = isOverlayEnabled && !FancyBlockOverlay.instance.isBlink;

        // Each step button is also disabled once the stored value equals its slider's bound: minus
        // at getMinValue() and plus at getMaxValue(). The comparison is exact, so it depends on
        // the stored value being exactly what the slider reported.
        this.chromaSpeedMinus.field_146124_l = isOverlayEnabled && FancyBlockOverlay.instance.isChroma && FancyBlockOverlay.instance.chromaSpeed != sliderChromaSpeed.getMinValue();
        this.chromaSpeedPlus.field_146124_l = isOverlayEnabled && FancyBlockOverlay.instance.isChroma && FancyBlockOverlay.instance.chromaSpeed != sliderChromaSpeed.getMaxValue();
        this.redMinus.field_146124_l = isOverlayEnabled && !FancyBlockOverlay.instance.isChroma && FancyBlockOverlay.instance.red != sliderRed.getMinValue();
        this.redPlus.field_146124_l = isOverlayEnabled && !FancyBlockOverlay.instance.isChroma && FancyBlockOverlay.instance.red != sliderRed.getMaxValue();
        this.greenMinus.field_146124_l = isOverlayEnabled && !FancyBlockOverlay.instance.isChroma && FancyBlockOverlay.instance.green != sliderGreen.getMinValue();
        this.greenPlus.field_146124_l = isOverlayEnabled && !FancyBlockOverlay.instance.isChroma && FancyBlockOverlay.instance.green != sliderGreen.getMaxValue();
        this.blueMinus.field_146124_l = isOverlayEnabled && !FancyBlockOverlay.instance.isChroma && FancyBlockOverlay.instance.blue != sliderBlue.getMinValue();
        this.bluePlus.field_146124_l = isOverlayEnabled && !FancyBlockOverlay.instance.isChroma && FancyBlockOverlay.instance.blue != sliderBlue.getMaxValue();
        this.alphaMinus.field_146124_l = isOverlayEnabled && FancyBlockOverlay.instance.alpha != sliderAlpha.getMinValue() && !FancyBlockOverlay.instance.isBlink;
        this.alphaPlus.field_146124_l = isOverlayEnabled && FancyBlockOverlay.instance.alpha != sliderAlpha.getMaxValue() && !FancyBlockOverlay.instance.isBlink;

        // Every control in field_146292_n is drawn using the enabled flags set just above.
        for (GuiButton button : this.field_146292_n) {
            button.func_191745_a(this.field_146297_k, mouseX, mouseY, partialTicks);
        }
    }

    @Override
    public void func_146284_a(GuiButton button) {
        // Each case number is the first constructor argument that control was given in
        // func_73866_w_.
        switch (button.field_146127_k) {
            case 0:
            // The mode moves to OverlayMode.getNextMode of the current one, and the caption is
            // refreshed so the new name shows at once.
            FancyBlockOverlay.instance.mode = OverlayMode.getNextMode(FancyBlockOverlay.instance.mode);
            this.buttonMode.field_146126_j = "Mode: " + FancyBlockOverlay.instance.mode.name;
            break;

            case 1:
            FancyBlockOverlay.instance.isChroma = !FancyBlockOverlay.instance.isChroma;
            this.buttonChroma.field_146126_j = "Chroma: " + (FancyBlockOverlay.instance.isChroma ? on : off);
            break;

            case 2:
            FancyBlockOverlay.instance.chromaSpeed = sliderChromaSpeed.getValue();
            break;

            case 3:
            // Step buttons move the slider first and then read it back, so the stored value always
            // takes whatever the slider reports after the step and the two stay in agreement.
            sliderChromaSpeed.subtract(1);
            FancyBlockOverlay.instance.chromaSpeed = sliderChromaSpeed.getValue();
            break;

            case 4:
            sliderChromaSpeed.add(1);
            FancyBlockOverlay.instance.chromaSpeed = sliderChromaSpeed.getValue();
            break;

            case 5:
            FancyBlockOverlay.instance.red = sliderRed.getValue();
            break;

            case 6:
            sliderRed.subtract(1);
            FancyBlockOverlay.instance.red = sliderRed.getValue();
            break;

            case 7:
            sliderRed.add(1);
            FancyBlockOverlay.instance.red = sliderRed.getValue();
            break;

            case 8:
            FancyBlockOverlay.instance.green = sliderGreen.getValue();
            break;

            case 9:
            sliderGreen.subtract(1);
            FancyBlockOverlay.instance.green = sliderGreen.getValue();
            break;

            case 10:
            sliderGreen.add(1);
            FancyBlockOverlay.instance.green = sliderGreen.getValue();
            break;

            case 11:
            FancyBlockOverlay.instance.blue = sliderBlue.getValue();
            break;

            case 12:
            sliderBlue.subtract(1);
            FancyBlockOverlay.instance.blue = sliderBlue.getValue();
            break;

            case 13:
            sliderBlue.add(1);
            FancyBlockOverlay.instance.blue = sliderBlue.getValue();
            break;

            case 14:
            FancyBlockOverlay.instance.alpha = sliderAlpha.getValue();
            break;

            case 15:
            sliderAlpha.subtract(1);
            FancyBlockOverlay.instance.alpha = sliderAlpha.getValue();
            break;

            case 16:
            sliderAlpha.add(1);
            FancyBlockOverlay.instance.alpha = sliderAlpha.getValue();
            break;

            case 17:
            // Opens the second settings screen. Its Back button (number 15 there) opens a new
            // OverlayMainGui, so these controls are rebuilt from the current stored values on
            // return.
            this.field_146297_k.func_147108_a(new OverlayOptionsGui());
            break;
        }
    }

    @Override
	public void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
        // Copies every slider, not just the one being dragged, so there is no need to track which
        // slider moved.
        FancyBlockOverlay.instance.chromaSpeed = sliderChromaSpeed.getValue();
        FancyBlockOverlay.instance.red = sliderRed.getValue();
        FancyBlockOverlay.instance.green = sliderGreen.getValue();
        FancyBlockOverlay.instance.blue = sliderBlue.getValue();
        FancyBlockOverlay.instance.alpha = sliderAlpha.getValue();
    }

    @Override
    public void func_146281_b() {
        // Saves the shared FancyBlockOverlay.instance settings that the handlers above changed.
        Config.saveConfig();
    }
}
