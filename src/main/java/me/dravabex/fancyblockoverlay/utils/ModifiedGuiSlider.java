/*
 * A slider button that maps a position from 0 to 1 onto a float range split into a fixed number of
 * notches. The position changes on mouse press and drag, or by whole notches through add and
 * subtract. Each of these changes goes through updateSlider, which clamps the position and
 * rewrites the label. getValue turns the snapped notch back into a value in the range.
 */
package me.dravabex.fancyblockoverlay.utils;

import java.text.DecimalFormat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;

public class ModifiedGuiSlider extends GuiButton {
	private boolean isDragging;
	private double minValue;
	private double maxValue;
	private double sliderStep;
	private double stepValue;
	private double sliderValue;
	private DecimalFormat decimalFormat;
	private String sliderText;

	public ModifiedGuiSlider(int buttonId, int x, int y, int width, int height, String sliderText, float minValue, float maxValue, int minDisplayValue, int maxDisplayValue, float currentValue, String pattern) {
		super(buttonId, x, y, width, height, sliderText);
		this.isDragging = false;
		this.minValue = minValue;
		this.maxValue = maxValue;
		// slots is the notch count; sliderStep is one notch as a fraction of the track, and
		// stepValue is one notch in value units. With min 0, max 1 and display 0 to 100: slots is
		// 100, sliderStep 0.01 and stepValue 0.01, and a currentValue of 0.25 gives sliderValue
		// 0.25. slots must be nonzero.
		int slots = maxDisplayValue - minDisplayValue;
		this.sliderStep = 1.0D / slots;
		this.stepValue = (this.maxValue - this.minValue) / slots;
		this.sliderValue = (double) (currentValue - minValue) / (maxValue - minValue);
		this.decimalFormat = new DecimalFormat(pattern);
		this.sliderText = sliderText;
		this.updateDisplayString();
	}
	
	@Override
	protected int func_146114_a(boolean mouseOver) {
		return 0;
	}
	
	@Override
	protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {
		if (super.field_146125_m) {
			if (this.isDragging) {
				// The track leaves out 4 pixels at each end so the 8-pixel knob stays inside. With
				// width 208, a mouse 104 pixels in gives (104-4)/200 = 0.5, which is then snapped
				// to the nearest notch.
				double mouseValue = (double) (mouseX - (super.field_146128_h + 4)) / (super.field_146120_f - 8);
				
				if (mouseValue < 0.0D) {
					mouseValue = 0.0D;
				} else if (mouseValue > 1.0D) {
					mouseValue = 1.0D;
				}
				
				sliderValue = (int) Math.round(mouseValue / sliderStep) * sliderStep;
				updateSlider();
			}
			
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			// The knob is drawn as two 4-pixel-wide pieces placed side by side at the current
			// position.
			func_73729_b(super.field_146128_h + (int) (sliderValue * (super.field_146120_f - 8)), super.field_146129_i, 0, 66, 4, 20);
			func_73729_b(super.field_146128_h + (int) (sliderValue * (super.field_146120_f - 8)) + 4, super.field_146129_i, 196, 66, 4, 20);
		}
	}
	
	@Override
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
		if (super.func_146116_c(mc, mouseX, mouseY)) {
			double mouseValue = (double) (mouseX - (super.field_146128_h + 4)) / (super.field_146120_f - 8);
			
			if (mouseValue < 0.0D) {
				mouseValue = 0.0D;
			} else if (mouseValue > 1.0D) {
				mouseValue = 1.0D;
			}
			
			sliderValue = (int) Math.round(mouseValue / sliderStep) * sliderStep;
			updateSlider();
			// Dragging goes on in the draw method until the release handler below clears the flag.
			isDragging = true;
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public void func_146118_a(int mouseX, int mouseY) {
		this.isDragging = false;
	}
	
	public void updateSlider() {
		if (sliderValue < 0.0D) {
			sliderValue = 0.0D;
		} else if (sliderValue > 1.0D) {
			sliderValue = 1.0D;
		}
		this.updateDisplayString();
	}
	
	private void updateDisplayString() {
		// The label shows the notch index plus minValue, not getValue. With min 0, max 1 and 100
		// slots, a position of 0.25 shows 25 while getValue returns 0.25.
		super.field_146126_j = sliderText.replace("{value}", decimalFormat.format((int) Math.round(sliderValue / sliderStep) + minValue));
	}
	
	public void add(int n) {
		this.sliderValue += this.sliderStep * n;
		// Rounding to four decimals keeps repeated steps from drifting off the notch grid through
		// floating-point error.
		this.sliderValue = Math.round(this.sliderValue * 10000) / 10000.0D;
		this.updateSlider();
	}
	
	public void subtract(int n) {
		this.sliderValue -= this.sliderStep * n;
		
		if (sliderValue < 0.0D) {
			sliderValue = 0.0D;
		}
		this.updateSlider();
	}
	
	public float getMaxValue() {
		return (float) maxValue;
	}
	
	public float getMinValue() {
		return (float) minValue;
	}
	
	public float getValue() {
		// The position is rounded to the nearest notch index and then scaled. A position of 0.25
		// with 100 slots is index 25, giving 0.01 * 25 + 0 = 0.25.
		return (float) (stepValue * (int) Math.round(sliderValue / sliderStep) + getMinValue());
	}
}
