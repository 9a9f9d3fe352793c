/*
 * A second settings screen, reached from OverlayMainGui, that edits the render-always, outline and
 * blink flags along with blink speed, line width, highlight distance and box size on
 * FancyBlockOverlay.instance. func_73866_w_ builds the controls from the stored values and must
 * run before drawing or click handling, which use the fields it assigns. Each frame the draw pass
 * enables controls based on the mode and the outline and blink flags. Clicks are dispatched by
 * control number, drags copy all four slider values back, and func_146281_b saves through
 * Config.saveConfig(). Number 15 goes back by opening a new OverlayMainGui.
 */
package me.dravabex.fancyblockoverlay.gui;

import com.mojang.realmsclient.gui.ChatFormatting;

import me.dravabex.fancyblockoverlay.FancyBlockOverlay;
import me.dravabex.fancyblockoverlay.OverlayMode;
import me.dravabex.fancyblockoverlay.utils.Config;
import me.dravabex.fancyblockoverlay.utils.ModifiedGuiSlider;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class OverlayOptionsGui extends GuiScreen {
    private GuiButton buttonRender;
    private GuiButton buttonOutline;
    private GuiButton buttonBlink;
    private GuiButton buttonBack;
    private ModifiedGuiSlider sliderBlinkSpeed;
    private ModifiedGuiSlider sliderLineWidth;
    private ModifiedGuiSlider sliderDistance;
    private ModifiedGuiSlider sliderBoxSize;
    private GuiButton blinkSpeedMinus;
    private GuiButton blinkSpeedPlus;
    private GuiButton lineWidthMinus;
    private GuiButton lineWidthPlus;
    private GuiButton distanceMinus;
    private GuiButton distancePlus;
    private GuiButton boxSizeMinus;
    private GuiButton boxSizePlus;

    /**
     * Colored labels shared by the three toggle captions at creation and by the handler that
     * rewrites those captions.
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
        // Uses the same grid as OverlayMainGui: centered 200-wide buttons at mid, and paired
        // minus/slider/plus groups in column1 and column2. With field_146294_l = 480 the left
        // group spans 38 to 238 and the right group 242 to 442.
        int mid = this.field_146294_l / 2 - buttonWidth / 2;
        int column1 = this.field_146294_l / 2 - 202;
        int column2 = this.field_146294_l / 2 + 2;
        int plusColumn1 = this.field_146294_l / 2 - (plusMinus + 2);
        int plusColumn2 = this.field_146294_l / 2 + (sliderWidth + plusMinus + 2);
        // row1 is a quarter of field_146295_m by integer division. Rows 3 and 4 hold the slider
        // groups, and row5, 30 further down, holds the Back button.
        int row1 = this.field_146295_m / 2 / 2;
        int row2 = row1 + 30;
        int row3 = row2 + 25;
        int row4 = row3 + 25;
        int row5 = row4 + 30;

        String pattern = "#";

        String plus = ChatFormatting.GREEN + "+";
        String minus = ChatFormatting.RED + "-";

        // Each toggle caption shows its stored flag when the screen is created; the click handler
        // rewrites it on each toggle.
        this.field_146292_n.add(this.buttonRender = new GuiButton(0, mid, row1, buttonWidth, buttonHeight, "Render always: " + (FancyBlockOverlay.instance.renderAlways ? on : off)));
        // Outline and Blink share row2, on the left and right, directly above the line width and
        // blink speed groups they govern.
        this.field_146292_n.add(this.buttonOutline = new GuiButton(1, column1, row2, buttonWidth, buttonHeight, "Outline: " + (FancyBlockOverlay.instance.isOutline ? on : off)));
        this.field_146292_n.add(this.buttonBlink = new GuiButton(2, column2, row2, buttonWidth, buttonHeight, "Blink: " + (FancyBlockOverlay.instance.isBlink ? on : off)));
        this.field_146292_n.add(this.buttonBack = new GuiButton(15, mid, row5, buttonWidth, buttonHeight, "Back"));

        // Sliders start from the stored values. Slider numbers 3, 6, 9 and 12 are the click cases
        // that copy their value back, and the step buttons are numbered just after each (4/5, 7/8,
        // 10/11, 13/14).
        this.field_146292_n.add(this.sliderBlinkSpeed = new ModifiedGuiSlider(3, column2 + plusMinus, row3, sliderWidth, sliderHeight, "Blink Speed: {value}", 1, 10, 1, 100, FancyBlockOverlay.instance.blinkSpeed, pattern));
        this.field_146292_n.add(this.sliderLineWidth = new ModifiedGuiSlider(6, column1 + plusMinus, row3, sliderWidth, sliderHeight, "Line width: {value}", 1, 10, 1, 100, FancyBlockOverlay.instance.lineWidth, pattern));
        this.field_146292_n.add(this.sliderDistance = new ModifiedGuiSlider(9, column1 + plusMinus, row4, sliderWidth, sliderHeight, "Highlight distance: {value}", 1, 100, 1, 100, FancyBlockOverlay.instance.highlightDistance, pattern));
        this.field_146292_n.add(this.sliderBoxSize = new ModifiedGuiSlider(12, column2 + plusMinus, row4, sliderWidth, sliderHeight, "Overlay size: {value}", 1, 25, 1, 100, FancyBlockOverlay.instance.extendedBoxSize, pattern));

        // The blink speed step buttons sit in the right group and the line width ones in the left,
        // each sharing a row with its slider.
        this.field_146292_n.add(this.blinkSpeedMinus = new GuiButton(4, column2, row3, plusMinus, plusMinus, minus));
        this.field_146292_n.add(this.blinkSpeedPlus = new GuiButton(5, plusColumn2, row3, plusMinus, plusMinus, plus));
        this.field_146292_n.add(this.lineWidthMinus = new GuiButton(7, column1, row3, plusMinus, plusMinus, minus));
        this.field_146292_n.add(this.lineWidthPlus = new GuiButton(8, plusColumn1, row3, plusMinus, plusMinus, plus));
        this.field_146292_n.add(this.distanceMinus = new GuiButton(10, column1, row4, plusMinus, plusMinus, minus));
        this.field_146292_n.add(this.distancePlus = new GuiButton(11, plusColumn1, row4, plusMinus, plusMinus, plus));
        this.field_146292_n.add(this.boxSizeMinus = new GuiButton(13, column2, row4, plusMinus, plusMinus, minus));
        this.field_146292_n.add(this.boxSizePlus = new GuiButton(14, plusColumn2, row4, plusMinus, plusMinus, plus));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();

        int titleX = Math.round(field_146294_l / 2);
        int titleY = Math.round(field_146295_m / 2 / 4f);

        this.func_73732_a(this.field_146289_q, ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "Fancy Block Overlay", titleX, titleY, -1);
        
        // Same test as in OverlayMainGui: nothing is usable in NONE or DEFAULT mode, and it is
        // worked out again each frame.
        boolean isOverlayEnabled = !FancyBlockOverlay.instance.mode.equals(OverlayMode.NONE) && !FancyBlockOverlay.instance.mode.equals(OverlayMode.DEFAULT);

        this.buttonRender.field_146124_l = isOverlayEnabled;
        // The Outline and Blink toggles also require FULL mode, while the line width slider checks
        // only the outline flag. So if outline is left on, line width stays editable after leaving
        // FULL even though its toggle is disabled.
        this.buttonOutline.field_146124_l = isOverlayEnabled && FancyBlockOverlay.instance.mode.equals(OverlayMode.FULL);
        this.buttonBlink.field_146124_l = isOverlayEnabled && FancyBlockOverlay.instance.mode.equals(OverlayMode.FULL);
        this.buttonBack.field_146124_l = isOverlayEnabled;
        // Blink speed needs all three conditions: an active mode, the blink flag, and FULL mode.
        this.sliderBlinkSpeed.field_146124_l = isOverlayEnabled && FancyBlockOverlay.instance.isBlink && FancyBlockOverlay.instance.mode.equals(OverlayMode.FULL);
        this.sliderLineWidth.field_146124_l = isOverlayEnabled && FancyBlockOverlay.instance.isOutline;
        this.sliderDistance.field_146124_l = isOverlayEnabled;
        this.sliderBoxSize.field_146124_l = isOverlayEnabled;

        // Each step button repeats its slider's condition and is also switched off when the stored
        // value equals the slider's getMinValue() or getMaxValue(). For example, with blink active
        // in FULL mode and blinkSpeed at the minimum, only blinkSpeedPlus of that pair is enabled.
        this.blinkSpeedMinus.field_146124_l = isOverlayEnabled && FancyBlockOverlay.instance.isBlink && FancyBlockOverlay.instance.blinkSpeed != sliderBlinkSpeed.getMinValue() && FancyBlockOverlay.instance.mode.equals(OverlayMode.FULL);
        this.blinkSpeedPlus.field_146124_l = isOverlayEnabled && FancyBlockOverlay.instance.isBlink && FancyBlockOverlay.instance.blinkSpeed != sliderBlinkSpeed.getMaxValue() && FancyBlockOverlay.instance.mode.equals(OverlayMode.FULL);
        this.lineWidthMinus.field_146124_l = isOverlayEnabled && FancyBlockOverlay.instance.lineWidth != sliderLineWidth.getMinValue() && FancyBlockOverlay.instance.isOutline;
        this.lineWidthPlus.field_146124_l = isOverlayEnabled && FancyBlockOverlay.instance.lineWidth != sliderLineWidth.getMaxValue() && FancyBlockOverlay.instance.isOutline;
        this.distanceMinus.field_146124_l = isOverlayEnabled && FancyBlockOverlay.instance.highlightDistance != sliderDistance.getMinValue();
        this.distancePlus.field_146124_l = isOverlayEnabled && FancyBlockOverlay.instance.highlightDistance != sliderDistance.getMaxValue();
        this.boxSizeMinus.field_146124_l = isOverlayEnabled && FancyBlockOverlay.instance.extendedBoxSize != sliderBoxSize.getMinValue();
        this.boxSizePlus.field_146124_l = isOverlayEnabled && FancyBlockOverlay.instance.extendedBoxSize != sliderBoxSize.getMaxValue();

        // Draws each control with the enabled flags just computed.
        for (GuiButton button : this.field_146292_n) {
            button.func_191745_a(this.field_146297_k, mouseX, mouseY, partialTicks);
        }
    }

    @Override
    public void func_146284_a(GuiButton button) {
        // Each case number is the first constructor argument given to that control in
        // func_73866_w_.
        switch (button.field_146127_k) {
            case 0:
            // Each toggle flips its stored flag and refreshes its caption. The enabled flags that
            // depend on isOutline and isBlink change on the next draw.
            FancyBlockOverlay.instance.renderAlways = !FancyBlockOverlay.instance.renderAlways;
            this.buttonRender.field_146126_j = "Render always: " + (FancyBlockOverlay.instance.renderAlways ? on : off);
            break;

            case 1:
            FancyBlockOverlay.instance.isOutline = !FancyBlockOverlay.instance.isOutline;
            this.buttonOutline.field_146126_j = "Outline: " + (FancyBlockOverlay.instance.isOutline ? on : off);
            break;

            case 2:
            FancyBlockOverlay.instance.isBlink = !FancyBlockOverlay.instance.isBlink;
            this.buttonBlink.field_146126_j = "Blink: " + (FancyBlockOverlay.instance.isBlink ? on : off);
            break;

            case 3:
            FancyBlockOverlay.instance.blinkSpeed = sliderBlinkSpeed.getValue();
            break;

            case 4:
            // Step buttons adjust the slider and then read it back, so the stored blinkSpeed
            // always matches what the slider reports after the step.
            sliderBlinkSpeed.subtract(1);
            FancyBlockOverlay.instance.blinkSpeed = sliderBlinkSpeed.getValue();
            break;

            case 5:
            sliderBlinkSpeed.add(1);
            FancyBlockOverlay.instance.blinkSpeed = sliderBlinkSpeed.getValue();
            break;

            case 6:
            FancyBlockOverlay.instance.lineWidth = sliderLineWidth.getValue();
            break;

            case 7:
            sliderLineWidth.subtract(1);
            FancyBlockOverlay.instance.lineWidth = sliderLineWidth.getValue();
            break;

            case 8:
            sliderLineWidth.add(1);
            FancyBlockOverlay.instance.lineWidth = sliderLineWidth.getValue();
            break;

            case 9:
            FancyBlockOverlay.instance.highlightDistance = sliderDistance.getValue();
            break;

            case 10:
            sliderDistance.subtract(1);
            FancyBlockOverlay.instance.highlightDistance = sliderDistance.getValue();
            break;

            case 11:
            sliderDistance.add(1);
            FancyBlockOverlay.instance.highlightDistance = sliderDistance.getValue();
            break;

            case 12:
            FancyBlockOverlay.instance.extendedBoxSize = sliderBoxSize.getValue();
            break;

            case 13:
            sliderBoxSize.subtract(1);
            FancyBlockOverlay.instance.extendedBoxSize = sliderBoxSize.getValue();
            break;

            case 14:
            sliderBoxSize.add(1);
            FancyBlockOverlay.instance.extendedBoxSize = sliderBoxSize.getValue();
            break;

            case 15:
            // Back opens a new OverlayMainGui rather than reusing one, so its controls are built
            // from any values changed here.
            this.field_146297_k.func_147108_a(new OverlayMainGui());
            break;
        }
    }

    @Override
	public void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
        // Copies all four sliders on every drag event, whichever one moved, keeping the stored
        // values in step with the slider positions.
        FancyBlockOverlay.instance.blinkSpeed = sliderBlinkSpeed.getValue();
        FancyBlockOverlay.instance.lineWidth = sliderLineWidth.getValue();
        FancyBlockOverlay.instance.highlightDistance = sliderDistance.getValue();
        FancyBlockOverlay.instance.extendedBoxSize = sliderBoxSize.getValue();
    }

    @Override
    public void func_146281_b() {
        // Saves the settings this screen changed on FancyBlockOverlay.instance.
        Config.saveConfig();
    }
}
