// Stand-in for the game's ChatFormatting (Minecraft 1.12.2): the § formatting codes that the game's text renderer reads.
package com.mojang.realmsclient.gui;

public enum ChatFormatting {
    GREEN('a'),
    RED('c'),
    GOLD('6'),
    BOLD('l');

    private final char code;

    ChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
