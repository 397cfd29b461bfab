/*
 * Listens on the client for the X key. When the open screen is a container screen whose menu is a
 * chest, shulker box or hopper menu, it asks the server through QuickTransferNetwork to move the
 * container's items, and the server repeats that menu check.
 */
package com.example.quicktransfer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.HopperMenu;
import net.minecraft.world.inventory.ShulkerBoxMenu;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = QuickTransferMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class GuiEventHandler {

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        // Only the initial press of X counts; GLFW_REPEAT and GLFW_RELEASE actions fall through,
        // so holding the key sends a single packet.
        if (event.getKey() == GLFW.GLFW_KEY_X && event.getAction() == GLFW.GLFW_PRESS) {
            Screen currentScreen = Minecraft.m_91087_().f_91080_;
            if (currentScreen instanceof AbstractContainerScreen<?> containerScreen) {
                AbstractContainerMenu menu = containerScreen.m_6262_();
                if (isValidContainer(menu)) {
                    QuickTransferNetwork.sendTransferPacket();
                }
            }
        }
    }

    /**
     * Same three menu types as TransferPacket.isValidContainer, so the client only sends requests
     * the server would accept.
     */
    private static boolean isValidContainer(AbstractContainerMenu menu) {
        return menu instanceof ChestMenu ||
                menu instanceof ShulkerBoxMenu ||
                menu instanceof HopperMenu;
    }
}
