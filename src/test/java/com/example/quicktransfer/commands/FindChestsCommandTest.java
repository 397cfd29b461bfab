/*
 * Tests the findchests command end to end. It runs a command line through the shared server's
 * dispatcher with a source whose chat messages are collected as strings, runs queued server tasks,
 * and checks the lines. Each message renders as "COLOUR: text", plus " copies ..., hover: ..."
 * when it carries a click action. Block entities go into a fresh level per test, and the player
 * stands at (0, 64, 0).
 */
package com.example.quicktransfer.commands;

import static org.junit.jupiter.api.Assertions.*;

import example.ExampleHost;

import java.util.*;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.*;
import org.junit.jupiter.api.Test;

class FindChestsCommandTest {
    private static final Player PLAYER = new Player(new BlockPos(0, 64, 0));
    private final ServerLevel level = new ServerLevel();

    private List<String> run(String command, Player player, int permission) {
        List<String> chat = new ArrayList<>();
        // A null player gives a source with no player, which is what the console case relies on.
        ExampleHost.SERVER.dispatcher.execute(command, new CommandSourceStack(level, player, permission, line -> chat.add(line.toString())));
        ExampleHost.SERVER.runTasks();
        return chat;
    }

    @Test
    void listsTheContainersWithinTheRadius() {
        level.place(new ChestBlockEntity(new BlockPos(10, 64, 10)));
        level.place(new HopperBlockEntity(new BlockPos(-20, 70, -5)));
        level.place(new ShulkerBoxBlockEntity(new BlockPos(600, 64, 0)));
        // The shulker box at x 600 lies outside radius 100, so two are found. The 4 lines are a
        // first line, the heading at index 1 and the two entries.
        List<String> lines = run("findchests 100", PLAYER, 2);
        assertEquals("GREEN: Найдено 2 сундуков в радиусе 100 блоков:", lines.get(1));
        assertTrue(lines.get(2).startsWith("AQUA: (-20, 70, -5) copies -20 70 -5, hover: "));
        // The expected order lists (-20, 70, -5) before (10, 64, 10), even though the second is
        // nearer: 200 against 461 in squared blocks.
        assertTrue(lines.get(3).startsWith("AQUA: (10, 64, 10) copies 10 64 10, hover: "));
        assertEquals(4, lines.size());
    }

    @Test
    void reportsNoneFoundRefusesTheConsoleAndRejectsBadCalls() {
        // The chest sits at distance 101, just past radius 100.
        level.place(new ChestBlockEntity(new BlockPos(101, 64, 0)));
        assertEquals("YELLOW: Сундуков не найдено в радиусе 100 блоков.", run("findchests 100", PLAYER, 2).get(1));
        // With no player, the command answers with a single uncoloured line instead of a listing.
        assertEquals(List.of("Не удалось получить позицию игрока."), run("findchests", null, 4));
        // Permission 1 is refused, and radii 0 and 1001 are out of range. Each of these fails
        // inside the dispatcher with an exception rather than producing a chat line.
        assertThrows(IllegalArgumentException.class, () -> run("findchests", PLAYER, 1));
        assertThrows(IllegalArgumentException.class, () -> run("findchests 0", PLAYER, 2));
        assertThrows(IllegalArgumentException.class, () -> run("findchests 1001", PLAYER, 2));
    }

    @Test
    void stopsAtTwoThousandResults() {
        for (int i = 0; i <= 2000; i++) {
            // Places 2001 chests in rows of 50, so x runs 0 to 49 and z runs 0 to 40, all within
            // 64 blocks of the player.
            level.place(new ChestBlockEntity(new BlockPos(i % 50, 64, i / 50)));
        }
        List<String> lines = run("findchests", PLAYER, 2);
        // The 2003 lines are the first line, the heading, 2000 entries and the red limit line at
        // index 2002, so the 2001st chest is not listed.
        assertEquals(2003, lines.size());
        assertEquals("RED: Достигнуто максимальное количество результатов (2000).", lines.get(2002));
    }
}
