// Stand-in for the host's colours.
package net.minecraft;

public enum ChatFormatting {
    BLUE, YELLOW, GREEN, AQUA, RED
}
