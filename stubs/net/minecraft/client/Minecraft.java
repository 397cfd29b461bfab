// Stand-in for the host's client.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    /**
     * This is a plain singleton, built without any of the client's startup.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    public Screen f_91080_;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }
}
