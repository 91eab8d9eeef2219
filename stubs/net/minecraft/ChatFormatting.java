// Stand-in for Minecraft.
package net.minecraft;

public enum ChatFormatting {
    YELLOW, WHITE;

    public String toString() { return this == YELLOW ? "\u00a7e" : "\u00a7f"; }
}
