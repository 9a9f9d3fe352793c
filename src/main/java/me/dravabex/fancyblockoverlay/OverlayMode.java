/*
 * Lists the overlay styles, which the mode button cycles through in declaration order.
 */
package me.dravabex.fancyblockoverlay;

public enum OverlayMode {

    DEFAULT("Default"),
    OUTLINE("Outline"),
    FULL("Full"),
    NONE("None");

    public String name;

    OverlayMode(String name) {
        this.name = name;
    }

    public static OverlayMode getNextMode(OverlayMode mode) {
        // NONE wraps back to DEFAULT, since (3 + 1) % 4 = 0.
        return OverlayMode.values()[(mode.ordinal() + 1) % OverlayMode.values().length];
    }
}
