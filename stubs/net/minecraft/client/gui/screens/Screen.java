// Stand-in for the host's screen.
package net.minecraft.client.gui.screens;

public class Screen {
}
