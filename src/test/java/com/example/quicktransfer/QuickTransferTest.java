/*
 * Tests the quick-transfer key from input to result. Each test fills some slots and makes a menu
 * current on both the player and the client screen. It then posts a key event on the Forge bus,
 * runs the tasks that handling queued on the server, and reads back the current menu's non-empty
 * slots as "[index=count item, ...]". Menu indices put the container slots first and the player's
 * 36 inventory slots after them.
 */
package com.example.quicktransfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.lwjgl.glfw.GLFW.*;

import example.ExampleHost;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;

class QuickTransferTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh player. Assigning it to
     * the shared server makes server-side handling act on this player's inventory.
     */
    private final Player player = ExampleHost.SERVER.player = new Player(new BlockPos(0, 64, 0));

    /**
     * Container slot i gets i+1 of "item"+i, so stacks 2 gives 1 item0 and 2 item1. Both the
     * player's menu and the client screen are set, since the last test shows that the two are
     * checked separately.
     */
    private void open(AbstractContainerMenu menu, int stacks) {
        for (int i = 0; i < stacks; i++) {
            menu.f_38839_.get(i).m_5852_(new ItemStack("item" + i, i + 1));
        }
        player.f_36096_ = menu;
        Minecraft.m_91087_().f_91080_ = new AbstractContainerScreen<>(menu);
    }

    private String press(int key, int action) {
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, action));
        // Running the queued server tasks before reading the slots is what lets a transfer queued
        // on the server show up in the result.
        ExampleHost.SERVER.runTasks();
        return ExampleHost.slots(player.f_36096_.f_38839_);
    }

    @Test
    void xMovesTheChestStacksIntoTheFirstEmptyInventorySlots() {
        player.m_150109_().get(0).m_5852_(new ItemStack("stone", 64));
        open(new ChestMenu(player), 2);
        // A chest has 27 slots, so inventory slot 0 is menu index 27 and holds the stone. item0
        // and item1 land in the next empty ones, 28 and 29.
        assertEquals("[27=64 stone, 28=1 item0, 29=2 item1]", press(GLFW_KEY_X, GLFW_PRESS));
    }

    @Test
    void stacksThatFindNoEmptyInventorySlotStayInTheContainer() {
        // Fills inventory slots 1 to 35 and leaves only inventory slot 0 empty, which is menu
        // index 5, right after the hopper's 5 slots.
        player.m_150109_().stream().skip(1).forEach(slot -> slot.m_5852_(new ItemStack("stone", 1)));
        open(new HopperMenu(player), 2);
        // The first 32 characters cover exactly the two item stacks and the first stone. item0
        // takes index 5, and item1 stays at 1 because no empty slot is left.
        assertEquals("[1=2 item1, 5=1 item0, 6=1 stone", press(GLFW_KEY_X, GLFW_PRESS).substring(0, 32));
    }

    @Test
    void otherKeysReleasesScreensAndMenusMoveNothing() {
        open(new ChestMenu(player), 1);
        // Neither call is asserted on its own; the next assertion still finds item0 in place,
        // which covers them too.
        press(GLFW_KEY_Y, GLFW_PRESS);
        press(GLFW_KEY_X, GLFW_RELEASE);
        Minecraft.m_91087_().f_91080_ = new Screen();
        assertEquals("[0=1 item0]", press(GLFW_KEY_X, GLFW_PRESS));
        // A nine-slot anonymous menu is not one of the known container kinds, so it also moves
        // nothing.
        open(new AbstractContainerMenu(9, player) {}, 1);
        assertEquals("[0=1 item0]", press(GLFW_KEY_X, GLFW_PRESS));
        // The server checks its own open menu.
        Minecraft.m_91087_().f_91080_ = new AbstractContainerScreen<>(new ChestMenu(player));
        assertEquals("[0=1 item0]", press(GLFW_KEY_X, GLFW_PRESS));
    }
}
