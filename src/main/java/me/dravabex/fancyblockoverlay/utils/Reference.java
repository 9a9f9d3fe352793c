/*
 * Fixed identity strings for the mod, and the config path that Config appends to the text of
 * field_71412_D for both loading and saving.
 */
package me.dravabex.fancyblockoverlay.utils;

public class Reference {
	public static final String MOD_ID = "fancyblockoverlay";
	public static final String NAME = "Fancy Block Overlay";
	public static final String VERSION = "1.1";
	public static final String ACCEPTED_VERSIONS = "[1.12.2]";
	public static final String CONFIG_PATH = "/config/FancyBlockOverlay.cfg";
}
