/*
 * Stores the overlay settings held on FancyBlockOverlay.instance in a plain text file, one "prefix
 * value" line per setting. saveConfig writes every setting in a fixed order. loadConfig reads the
 * lines back, matching each by its prefix and parsing the text after it. The prefix strings are
 * the only format shared by the two methods, so renaming one makes the lines for that setting in
 * existing files be ignored. If loading throws, every setting is reset to its default and the file
 * is rewritten.
 */
package me.dravabex.fancyblockoverlay.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import me.dravabex.fancyblockoverlay.FancyBlockOverlay;
import me.dravabex.fancyblockoverlay.OverlayMode;

import net.minecraft.client.Minecraft;

public class Config {
	/**
	 * No prefix begins with another prefix ("Chroma: " and "Chroma speed: " differ at the seventh
	 * character), so the order of the else-if chain in loadConfig does not decide which branch a
	 * line takes.
	 */
	private static String prefixMode = "Mode: ";
	private static String prefixChroma = "Chroma: ";
	private static String prefixChromaSpeed = "Chroma speed: ";
	private static String prefixRed = "Red: ";
	private static String prefixGreen = "Green: ";
	private static String prefixBlue = "Blue: ";
	private static String prefixAlpha = "Alpha: ";
	private static String prefixRenderAlways = "Render always: ";
	private static String prefixOutline = "Outline: ";
	private static String prefixBlink = "Blink: ";
	private static String prefixBlinkSpeed = "Blink speed: ";
	private static String prefixLineWidth = "Line width: ";
	private static String prefixHighlightDistance = "Highlight distance: ";
	private static String prefixExtendedBoxSize = "Overlay size: ";

	public static void loadConfig() {
		try {
			// The path is CONFIG_PATH, which starts with a slash, appended to the text of
			// field_71412_D; saveConfig builds it the same way, so the two must change together.
			File file = new File(Minecraft.func_71410_x().field_71412_D + Reference.CONFIG_PATH);
			// A missing file leaves the current values untouched and writes nothing.
			if (file.exists()) {
				try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
					String line;
				
					// Lines without a known prefix are skipped, and a setting that appears again
					// later in the file overrides the earlier value.
					while ((line = reader.readLine()) != null) {
						if (line.startsWith(prefixMode)) {
							for (OverlayMode overlayMode : OverlayMode.values()) {
								// replace strips every occurrence of the prefix, not only the
								// leading one; a name that matches no OverlayMode leaves mode
								// unchanged.
								if (overlayMode.name.equals(line.replace(prefixMode, ""))) {
									FancyBlockOverlay.instance.mode = overlayMode;
									break;
								}
							}
						} else if (line.startsWith(prefixChroma)) {
							// Only the exact text "true" enables the flag; any other text,
							// including "True", sets it false.
							FancyBlockOverlay.instance.isChroma = line.replace(prefixChroma, "").equals("true");
						} else if (line.startsWith(prefixChromaSpeed)) {
							// Text that Float.parseFloat rejects throws NumberFormatException,
							// which ends the loop and jumps to the catch block; "Red: 0.5", for
							// example, yields 0.5.
							FancyBlockOverlay.instance.chromaSpeed = Float.parseFloat(line.replace(prefixChromaSpeed, ""));
						} else if (line.startsWith(prefixRed)) {
							FancyBlockOverlay.instance.red = Float.parseFloat(line.replace(prefixRed, ""));
						} else if (line.startsWith(prefixGreen)) {
							FancyBlockOverlay.instance.green = Float.parseFloat(line.replace(prefixGreen, ""));
						} else if (line.startsWith(prefixBlue)) {
							FancyBlockOverlay.instance.blue = Float.parseFloat(line.replace(prefixBlue, ""));
						} else if (line.startsWith(prefixAlpha)) {
							FancyBlockOverlay.instance.alpha = Float.parseFloat(line.replace(prefixAlpha, ""));
						} else if (line.startsWith(prefixRenderAlways)) {
							FancyBlockOverlay.instance.renderAlways = line.replace(prefixRenderAlways, "").equals("true");
						} else if (line.startsWith(prefixOutline)) {
							FancyBlockOverlay.instance.isOutline = line.replace(prefixOutline, "").equals("true");
						} else if (line.startsWith(prefixBlink)) {
							FancyBlockOverlay.instance.isBlink = line.replace(prefixBlink, "").equals("true");
						} else if (line.startsWith(prefixBlinkSpeed)) {
							FancyBlockOverlay.instance.blinkSpeed = Float.parseFloat(line.replace(prefixBlinkSpeed, ""));
						} else if (line.startsWith(prefixLineWidth)) {
							FancyBlockOverlay.instance.lineWidth = Float.parseFloat(line.replace(prefixLineWidth, ""));
						} else if (line.startsWith(prefixHighlightDistance)) {
							FancyBlockOverlay.instance.highlightDistance = Float.parseFloat(line.replace(prefixHighlightDistance, ""));
						} else if (line.startsWith(prefixExtendedBoxSize)) {
							FancyBlockOverlay.instance.extendedBoxSize = Float.parseFloat(line.replace(prefixExtendedBoxSize, ""));
						}
					}
				}
			}
		} catch (Exception ex) {
			System.out.println("Could not load FancyBlockOverlay configuration.");
			ex.printStackTrace();
			// The reset discards values already applied from earlier lines, and saveConfig then
			// overwrites the unreadable file with the defaults.
			FancyBlockOverlay.instance.defaultValues();
			saveConfig();
		}
	}
	
	public static void saveConfig() {
		try {
			File file = new File(Minecraft.func_71410_x().field_71412_D + Reference.CONFIG_PATH);
			// mkdirs creates the missing directories on the first save; the FileWriter below
			// truncates any existing content.
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				file.createNewFile();
			}
			BufferedWriter writer = new BufferedWriter(new FileWriter(file));
			String newLine = System.lineSeparator();
			List<String> configLines = new ArrayList<String>();
			// Mode is stored by the OverlayMode name field, the same field loadConfig compares
			// against. Floats are written by string concatenation (1.0F becomes "1.0"), a form
			// Float.parseFloat reads back.
			configLines.add(prefixMode + FancyBlockOverlay.instance.mode.name);
			configLines.add(prefixChroma + FancyBlockOverlay.instance.isChroma);
			configLines.add(prefixChromaSpeed + FancyBlockOverlay.instance.chromaSpeed);
			configLines.add(prefixRed + FancyBlockOverlay.instance.red);
			configLines.add(prefixGreen + FancyBlockOverlay.instance.green);
			configLines.add(prefixBlue + FancyBlockOverlay.instance.blue);
			configLines.add(prefixAlpha + FancyBlockOverlay.instance.alpha);
			configLines.add(prefixRenderAlways + FancyBlockOverlay.instance.renderAlways);
			configLines.add(prefixOutline + FancyBlockOverlay.instance.isOutline);
			configLines.add(prefixBlink + FancyBlockOverlay.instance.isBlink);
			configLines.add(prefixBlinkSpeed + FancyBlockOverlay.instance.blinkSpeed);
			configLines.add(prefixLineWidth + FancyBlockOverlay.instance.lineWidth);
			configLines.add(prefixHighlightDistance + FancyBlockOverlay.instance.highlightDistance);
			configLines.add(prefixExtendedBoxSize + FancyBlockOverlay.instance.extendedBoxSize);
				
			for (String line : configLines) {
				writer.write(line + newLine);
			}
			writer.close();
		} catch (Exception ex) {
			System.out.println("Could not save FancyBlockOverlay configuration.");
			// Failures are only logged, and the settings in memory stay as they were.
			ex.printStackTrace();
		}
	}
}
