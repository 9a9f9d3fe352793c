/*
 * Builds the settings screen and keeps FancyBlockOverlay.instance in step with its controls.
 * Layout creates a mode button, two toggles, and eight sliders seeded from the current settings,
 * each with a minus and plus button. Clicks are dispatched by button id, and each writes its new
 * value straight into the shared settings. Mouse drags copy all slider values back on every move.
 * Each frame recomputes which controls are enabled, and Config.saveConfig is called only when the
 * screen closes.
 */
package me.dravabex.fancyblockoverlay.gui;

import com.mojang.realmsclient.gui.ChatFormatting;

import me.dravabex.fancyblockoverlay.FancyBlockOverlay;
import me.dravabex.fancyblockoverlay.OverlayMode;
import me.dravabex.fancyblockoverlay.utils.Config;
import me.dravabex.fancyblockoverlay.utils.ModifiedGuiSlider;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class OverlayGui extends GuiScreen {

    private GuiButton buttonMode, buttonRender, buttonChroma;
    private ModifiedGuiSlider sliderLineWidth, sliderChromaSpeed, sliderDistance, sliderBoxSize, sliderRed, sliderGreen, sliderBlue, sliderAlpha;
    private GuiButton lineWidthMinus, lineWidthPlus, chromaSpeedMinus, chromaSpeedPlus, distanceMinus, distancePlus, boxSizeMinus, boxSizePlus, redMinus, redPlus, greenMinus, greenPlus, blueMinus, bluePlus, alphaMinus, alphaPlus;
    /**
     * These labels are reused by both toggle buttons, when first built and again after each click.
     */
    private String on = ChatFormatting.GREEN + "On", off = ChatFormatting.RED + "Off";

    /**
     * Lays out a centred grid with one full-width mode button at the top. Below it are two
     * 200-pixel columns split by a 4-pixel gap, each row holding a minus button, a slider and a
     * plus button.
     */
    @Override
    public void func_73866_w_() {

        int buttonWidth = 200;
        int buttonHeight = 20;
        int plusMinus = buttonHeight;
        // Gives 160 pixels, leaving a 20-pixel button on each side, so every minus/slider/plus row
        // spans exactly buttonWidth.
        int sliderWidth = buttonWidth - plusMinus * 2;
        int sliderHeight = 20;

        // On a 480-pixel-wide screen (half 240): mid = 140, column1 = 38, column2 = 242,
        // plusColumn1 = 218 and plusColumn2 = 422. The left row then runs 38–58 minus, 58–218
        // slider and 218–238 plus, and the right row does the same from 242 to 442.
        int mid = field_146294_l / 2 - (buttonWidth / 2);
        int column1 = field_146294_l / 2 - (buttonWidth + 2);
        int column2 = field_146294_l / 2 + 2;
        int plusColumn1 = field_146294_l / 2 - (plusMinus + 2);
        int plusColumn2 = field_146294_l / 2 + (sliderWidth + plusMinus + 2);
        // Integer division puts the first row about a quarter of the way down. A height of 270
        // gives 135 / 2 = 67, then rows at 97, 122, 147, 172 and 197.
        int row1 = field_146295_m / 2 / 2;
        int row2 = row1 + 30;
        int row3 = row2 + 25;
        int row4 = row3 + 25;
        int row5 = row4 + 25;
        int row6 = row5 + 25;

        // Every slider gets the same pattern string and a "{value}" placeholder; how they shape
        // the label is left to ModifiedGuiSlider.
        String pattern = "#";
        String plus = ChatFormatting.GREEN + "+";
        String minus = ChatFormatting.RED + "-";

        // Button ids drive the switch in the click handler: 0–2 are the mode and toggles, 3–10 the
        // sliders, and 11–26 the minus/plus pairs. A slider with id n has its minus at 2n + 5 and
        // its plus at 2n + 6, e.g. line width 3 gives 11 and 12.
        field_146292_n.add(buttonMode = new GuiButton(0, mid, row1, buttonWidth, buttonHeight, "Mode: " + FancyBlockOverlay.instance.mode.name));
        field_146292_n.add(buttonRender = new GuiButton(1, column1, row2, buttonWidth, buttonHeight, "Render always: " + (FancyBlockOverlay.instance.renderAlways ? on : off)));
        field_146292_n.add(buttonChroma = new GuiButton(2, column2, row2, buttonWidth, buttonHeight, "Chroma: " + (FancyBlockOverlay.instance.isChroma ? on : off)));
        // Each slider starts at the value held in the shared settings, so reopening the screen
        // shows the latest state. The numeric arguments differ per slider (1 and 10 for line
        // width, 1 and 100 for distance, 0 and 1 for each colour) and are read by
        // ModifiedGuiSlider.
        field_146292_n.add(sliderLineWidth = new ModifiedGuiSlider(3, column1 + plusMinus, row3, sliderWidth, sliderHeight, "Line width: {value}", 1, 10, 1, 100, FancyBlockOverlay.instance.lineWidth, pattern));
        field_146292_n.add(sliderChromaSpeed = new ModifiedGuiSlider(4, column2 + plusMinus, row3, sliderWidth, sliderHeight, "Chroma Speed: {value}", 1, 10, 1, 100, FancyBlockOverlay.instance.chromaSpeed, pattern));
        field_146292_n.add(sliderDistance = new ModifiedGuiSlider(5, column1 + plusMinus, row4, sliderWidth, sliderHeight, "Highlight distance: {value}", 1, 100, 1, 100, FancyBlockOverlay.instance.highlightDistance, pattern));
        field_146292_n.add(sliderBoxSize = new ModifiedGuiSlider(6, column2 + plusMinus, row4, sliderWidth, sliderHeight, "Overlay size: {value}", 1, 25, 1, 100, FancyBlockOverlay.instance.extendedBoxSize, pattern));
        field_146292_n.add(sliderRed = new ModifiedGuiSlider(7, column1 + plusMinus, row5, sliderWidth, sliderHeight, "Red: {value}", 0, 1, 0, 100, FancyBlockOverlay.instance.red, pattern));
        field_146292_n.add(sliderGreen = new ModifiedGuiSlider(8, column2 + plusMinus, row5, sliderWidth, sliderHeight, "Green: {value}", 0, 1, 0, 100, FancyBlockOverlay.instance.green, pattern));
        field_146292_n.add(sliderBlue = new ModifiedGuiSlider(9, column1 + plusMinus, row6, sliderWidth, sliderHeight, "Blue: {value}", 0, 1, 0, 100, FancyBlockOverlay.instance.blue, pattern));
        field_146292_n.add(sliderAlpha = new ModifiedGuiSlider(10, column2 + plusMinus, row6, sliderWidth, sliderHeight, "Alpha: {value}", 0, 1, 0, 100, FancyBlockOverlay.instance.alpha, pattern));
        // Minus buttons sit at the start of a column and plus buttons just past the slider's end:
        // plusColumn1 in the left column, plusColumn2 in the right.
        field_146292_n.add(lineWidthMinus = new GuiButton(11, column1, row3, plusMinus, plusMinus, minus));
        field_146292_n.add(lineWidthPlus = new GuiButton(12, plusColumn1, row3, plusMinus, plusMinus, plus));
        field_146292_n.add(chromaSpeedMinus = new GuiButton(13, column2, row3, plusMinus, plusMinus, minus));
        field_146292_n.add(chromaSpeedPlus = new GuiButton(14, plusColumn2, row3, plusMinus, plusMinus, plus));
        field_146292_n.add(distanceMinus = new GuiButton(15, column1, row4, plusMinus, plusMinus, minus));
        field_146292_n.add(distancePlus = new GuiButton(16, plusColumn1, row4, plusMinus, plusMinus, plus));
        field_146292_n.add(boxSizeMinus = new GuiButton(17, column2, row4, plusMinus, plusMinus, minus));
        field_146292_n.add(boxSizePlus = new GuiButton(18, plusColumn2, row4, plusMinus, plusMinus, plus));
        field_146292_n.add(redMinus = new GuiButton(19, column1, row5, plusMinus, plusMinus, minus));
        field_146292_n.add(redPlus = new GuiButton(20, plusColumn1, row5, plusMinus, plusMinus, plus));
        field_146292_n.add(greenMinus = new GuiButton(21, column2, row5, plusMinus, plusMinus, minus));
        field_146292_n.add(greenPlus = new GuiButton(22, plusColumn2, row5, plusMinus, plusMinus, plus));
        field_146292_n.add(blueMinus = new GuiButton(23, column1, row6, plusMinus, plusMinus, minus));
        field_146292_n.add(bluePlus = new GuiButton(24, plusColumn1, row6, plusMinus, plusMinus, plus));
        field_146292_n.add(alphaMinus = new GuiButton(25, column2, row6, plusMinus, plusMinus, minus));
        field_146292_n.add(alphaPlus = new GuiButton(26, plusColumn2, row6, plusMinus, plusMinus, plus));
    }

    /**
     * Runs every frame: background, title, then each control's enabled flag is recomputed before
     * drawing. A mode or chroma change therefore shows on the next frame without rebuilding the
     * layout.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();

        // The width is halved in integer arithmetic, so the title centre is exactly W / 2. The
        // height uses float division, e.g. a height of 270 gives 135 / 4 = 33.75, rounded to 34.
        int titleX = Math.round(field_146294_l / 2);
        int titleY = Math.round((field_146295_m / 2) / 4F);
        func_73732_a(field_146289_q, ChatFormatting.GOLD + "" + ChatFormatting.BOLD + "Fancy Block Overlay", titleX, titleY, -1);

        // True only for OUTLINE and FULL. With DEFAULT or NONE every control except the mode
        // button is disabled.
        boolean isOverlayEnabled = !FancyBlockOverlay.instance.mode.equals(OverlayMode.NONE) && !FancyBlockOverlay.instance.mode.equals(OverlayMode.DEFAULT);

        buttonRender.field_146124_l = isOverlayEnabled;
        buttonChroma.field_146124_l = isOverlayEnabled;
        sliderLineWidth.field_146124_l = isOverlayEnabled;
        // Chroma speed is usable only with chroma on, and red, green and blue only with it off;
        // alpha stays usable in both cases.
        sliderChromaSpeed.field_146124_l = isOverlayEnabled && FancyBlockOverlay.instance.isChroma;
        sliderDistance.field_146124_l = isOverlayEnabled;
        sliderBoxSize.field_146124_l = isOverlayEnabled;
        sliderRed.field_146124_l = isOverlayEnabled && !FancyBlockOverlay.instance.isChroma;
        sliderGreen.field_146124_l = isOverlayEnabled && !FancyBlockOverlay.instance.isChroma;
        sliderBlue.field_146124_l = isOverlayEnabled && !FancyBlockOverlay.instance.isChroma;
        sliderAlpha.field_146124_l = isOverlayEnabled;
        // A minus or plus button is disabled when the stored setting equals its slider's lower or
        // upper limit. The test is exact float equality, so a value just inside a limit leaves the
        // button active.
        lineWidthMinus.field_146124_l = isOverlayEnabled && !(FancyBlockOverlay.instance.lineWidth == sliderLineWidth.getMinValue());
        lineWidthPlus.field_146124_l = isOverlayEnabled && !(FancyBlockOverlay.instance.lineWidth == sliderLineWidth.getMaxValue());
        chromaSpeedMinus.field_146124_l = isOverlayEnabled && FancyBlockOverlay.instance.isChroma && !(FancyBlockOverlay.instance.chromaSpeed == sliderChromaSpeed.getMinValue());
        chromaSpeedPlus.field_146124_l = isOverlayEnabled && FancyBlockOverlay.instance.isChroma && !(FancyBlockOverlay.instance.chromaSpeed == sliderChromaSpeed.getMaxValue());
        distanceMinus.field_146124_l = isOverlayEnabled && !(FancyBlockOverlay.instance.highlightDistance == sliderDistance.getMinValue());
        distancePlus.field_146124_l = isOverlayEnabled && !(FancyBlockOverlay.instance.highlightDistance == sliderDistance.getMaxValue());
        boxSizeMinus.field_146124_l = isOverlayEnabled && !(FancyBlockOverlay.instance.extendedBoxSize == sliderBoxSize.getMinValue());
        boxSizePlus.field_146124_l = isOverlayEnabled && !(FancyBlockOverlay.instance.extendedBoxSize == sliderBoxSize.getMaxValue());
        redMinus.field_146124_l = isOverlayEnabled && !FancyBlockOverlay.instance.isChroma && !(FancyBlockOverlay.instance.red == sliderRed.getMinValue());
        redPlus.field_146124_l = isOverlayEnabled && !FancyBlockOverlay.instance.isChroma && !(FancyBlockOverlay.instance.red == sliderRed.getMaxValue());
        greenMinus.field_146124_l = isOverlayEnabled && !FancyBlockOverlay.instance.isChroma && !(FancyBlockOverlay.instance.green == sliderGreen.getMinValue());
        greenPlus.field_146124_l = isOverlayEnabled && !FancyBlockOverlay.instance.isChroma && !(FancyBlockOverlay.instance.green == sliderGreen.getMaxValue());
        blueMinus.field_146124_l = isOverlayEnabled && !FancyBlockOverlay.instance.isChroma && !(FancyBlockOverlay.instance.blue == sliderBlue.getMinValue());
        bluePlus.field_146124_l = isOverlayEnabled && !FancyBlockOverlay.instance.isChroma && !(FancyBlockOverlay.instance.blue == sliderBlue.getMaxValue());
        alphaMinus.field_146124_l = isOverlayEnabled && !(FancyBlockOverlay.instance.alpha == sliderAlpha.getMinValue());
        alphaPlus.field_146124_l = isOverlayEnabled && !(FancyBlockOverlay.instance.alpha == sliderAlpha.getMaxValue());

        // Buttons are drawn in the order they were added to the list.
        for (GuiButton button : this.field_146292_n) {
            button.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
        }
    }

    /**
     * Dispatches on the clicked button's id. The mode button and the toggles also rewrite their
     * own label, which layout otherwise sets only once. There is no default case, so an id outside
     * 0–26 changes nothing.
     */
    @Override
    public void func_146284_a(GuiButton button) {
        switch (button.field_146127_k) {
            case 0:
                // Cycles DEFAULT, OUTLINE, FULL, NONE and back to DEFAULT.
                FancyBlockOverlay.instance.mode = OverlayMode.getNextMode(FancyBlockOverlay.instance.mode);
                buttonMode.field_146126_j = "Mode: " + FancyBlockOverlay.instance.mode.name;
                break;
            case 1:
                FancyBlockOverlay.instance.renderAlways = !FancyBlockOverlay.instance.renderAlways;
                buttonRender.field_146126_j = "Render always: " + (FancyBlockOverlay.instance.renderAlways ? on : off);
                break;
            case 2:
                FancyBlockOverlay.instance.isChroma = !FancyBlockOverlay.instance.isChroma;
                buttonChroma.field_146126_j = "Chroma: " + (FancyBlockOverlay.instance.isChroma ? on : off);
                break;
            case 3:
                // A click on a slider stores its value at once; drags are handled in the
                // mouse-move handler below.
                FancyBlockOverlay.instance.lineWidth = sliderLineWidth.getValue();
                break;
            case 4:
                FancyBlockOverlay.instance.chromaSpeed = sliderChromaSpeed.getValue();
                break;
            case 5:
                FancyBlockOverlay.instance.highlightDistance = sliderDistance.getValue();
                break;
            case 6:
                FancyBlockOverlay.instance.extendedBoxSize = sliderBoxSize.getValue();
                break;
            case 7:
                FancyBlockOverlay.instance.red = sliderRed.getValue();
                break;
            case 8:
                FancyBlockOverlay.instance.green = sliderGreen.getValue();
                break;
            case 9:
                FancyBlockOverlay.instance.blue = sliderBlue.getValue();
                break;
            case 10:
                FancyBlockOverlay.instance.alpha = sliderAlpha.getValue();
                break;
            case 11:
                // The slider is stepped first and then read back, so the stored setting matches
                // what the slider shows, including any limit the slider applies.
                sliderLineWidth.subtract(1);
                FancyBlockOverlay.instance.lineWidth = sliderLineWidth.getValue();
                break;
            case 12:
                sliderLineWidth.add(1);
                FancyBlockOverlay.instance.lineWidth = sliderLineWidth.getValue();
                break;
            case 13:
                sliderChromaSpeed.subtract(1);
                FancyBlockOverlay.instance.chromaSpeed = sliderChromaSpeed.getValue();
                break;
            case 14:
                sliderChromaSpeed.add(1);
                FancyBlockOverlay.instance.chromaSpeed = sliderChromaSpeed.getValue();
                break;
            case 15:
                sliderDistance.subtract(1);
                FancyBlockOverlay.instance.highlightDistance = sliderDistance.getValue();
                break;
            case 16:
                sliderDistance.add(1);
                FancyBlockOverlay.instance.highlightDistance = sliderDistance.getValue();
                break;
            case 17:
                sliderBoxSize.subtract(1);
                FancyBlockOverlay.instance.extendedBoxSize = sliderBoxSize.getValue();
                break;
            case 18:
                sliderBoxSize.add(1);
                FancyBlockOverlay.instance.extendedBoxSize = sliderBoxSize.getValue();
                break;
            case 19:
                sliderRed.subtract(1);
                FancyBlockOverlay.instance.red = sliderRed.getValue();
                break;
            case 20:
                sliderRed.add(1);
                FancyBlockOverlay.instance.red = sliderRed.getValue();
                break;
            case 21:
                sliderGreen.subtract(1);
                FancyBlockOverlay.instance.green = sliderGreen.getValue();
                break;
            case 22:
                sliderGreen.add(1);
                FancyBlockOverlay.instance.green = sliderGreen.getValue();
                break;
            case 23:
                sliderBlue.subtract(1);
                FancyBlockOverlay.instance.blue = sliderBlue.getValue();
                break;
            case 24:
                sliderBlue.add(1);
                FancyBlockOverlay.instance.blue = sliderBlue.getValue();
                break;
            case 25:
                sliderAlpha.subtract(1);
                FancyBlockOverlay.instance.alpha = sliderAlpha.getValue();
                break;
            case 26:
                sliderAlpha.add(1);
                FancyBlockOverlay.instance.alpha = sliderAlpha.getValue();
                break;
        }
    }

    /**
     * Runs as the mouse moves with a button held. It does not track which slider is dragged: it
     * copies all eight slider values, which leaves untouched settings at the values they already
     * had.
     */
    @Override
    public void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
        FancyBlockOverlay.instance.lineWidth = sliderLineWidth.getValue();
        FancyBlockOverlay.instance.chromaSpeed = sliderChromaSpeed.getValue();
        FancyBlockOverlay.instance.highlightDistance = sliderDistance.getValue();
        FancyBlockOverlay.instance.extendedBoxSize = sliderBoxSize.getValue();
        FancyBlockOverlay.instance.red = sliderRed.getValue();
        FancyBlockOverlay.instance.green = sliderGreen.getValue();
        FancyBlockOverlay.instance.blue = sliderBlue.getValue();
        FancyBlockOverlay.instance.alpha = sliderAlpha.getValue();
    }

    /**
     * Config.saveConfig runs only here, once each time the screen closes, so edits made while it
     * is open reach it in one call, not one call per change.
     */
    @Override
    public void func_146281_b() {
        Config.saveConfig();
    }
}
