/*
 * Registers a /findchests command, gated by m_6761_(2), that lists chest, shulker box and hopper
 * block entities around the caller. executeFindChests reads the caller's position and posts a
 * start message. It then hands a task to the server executor that walks every chunk between
 * floored bounds around that position, keeps matches within range, and stops at MAX_RESULTS. A
 * second queued task prints the count and one clickable coordinate line per match.
 */
package com.example.quicktransfer.commands;

import com.example.quicktransfer.QuickTransferMod;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.HopperBlockEntity;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber(modid = QuickTransferMod.MOD_ID)
public class FindChestsCommand {

    /**
     * Radius used when no argument is given. The argument itself is bounded to 1..MAX_RADIUS by
     * IntegerArgumentType, so 0, negatives and values above 1000 are rejected before
     * executeFindChests runs.
     */
    private static final int DEFAULT_RADIUS = 500;
    private static final int MAX_RADIUS = 1000;
    private static final int MAX_RESULTS = 2000;

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(Commands.m_82127_("findchests")
                .requires(source -> source.m_6761_(2))
                .executes(context -> executeFindChests(context, DEFAULT_RADIUS))
                .then(Commands.m_82129_("radius", IntegerArgumentType.integer(1, MAX_RADIUS))
                        .executes(context -> executeFindChests(context, IntegerArgumentType.getInteger(context, "radius")))
                )
        );
    }

    private static int executeFindChests(CommandContext<CommandSourceStack> context, int radius) {
        CommandSourceStack source = context.getSource();
        ServerLevel world = source.m_81372_();

        BlockPos playerPos;
        try {
            // Any exception while reading the position sends the error message and still returns
            // 1, skipping the scan.
            playerPos = source.m_81375_().m_20183_();
        } catch (Exception e) {
            source.m_81352_(Component.m_237113_("Не удалось получить позицию игрока."));
            return 1;
        }

        source.m_81354_(Component.m_237113_("Поиск сундуков начат. Это может занять некоторое время...").m_130940_(ChatFormatting.BLUE), false);

        // The chunk scan runs on the server thread; results are sent through the server
        // executor so chat messages are issued on the main thread.
        ServerLifecycleHooks.getCurrentServer().execute(() -> {
            List<BlockPos> chestPositions = new ArrayList<>();
            // center uses the block's integer coordinates, while candidates are measured at their
            // block centre (+0.5 on each axis).
            Vec3 center = new Vec3(playerPos.m_123341_(), playerPos.m_123342_(), playerPos.m_123343_());
            // Floor division by 16.0 makes negative coordinates round down. With x = 100 and
            // radius 500, the chunks run from floor(-400/16.0) = -25 to floor(600/16.0) = 37. With
            // x = -1 and radius 1 they run from -1 to 0, where integer division would give 0 to 0.
            int minChunkX = (int) Math.floor((playerPos.m_123341_() - radius) / 16.0);
            int maxChunkX = (int) Math.floor((playerPos.m_123341_() + radius) / 16.0);
            int minChunkZ = (int) Math.floor((playerPos.m_123343_() - radius) / 16.0);
            int maxChunkZ = (int) Math.floor((playerPos.m_123343_() + radius) / 16.0);

            for (int cx = minChunkX; cx <= maxChunkX; cx++) {
                for (int cz = minChunkZ; cz <= maxChunkZ; cz++) {
                    // Only chunks for which m_7232_(cx, cz) is true are fetched with m_6325_ and
                    // scanned.
                    if (world.m_7232_(cx, cz)) {
                        LevelChunk chunk = world.m_6325_(cx, cz);
                        for (BlockEntity be : chunk.m_62954_().values()) {
                            if (be instanceof ChestBlockEntity || be instanceof ShulkerBoxBlockEntity || be instanceof HopperBlockEntity) {
                                BlockPos pos = be.m_58899_();
                                // The threshold is radius * radius, which is 250000 for the
                                // default 500 and at most 1000 * 1000 = 1000000, well inside int
                                // range.
                                if (center.m_82531_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= radius * radius) {
                                    chestPositions.add(pos);
                                    // This break only leaves the block-entity loop; the two checks
                                    // below end the cz and cx loops, so the list never grows past
                                    // MAX_RESULTS.
                                    if (chestPositions.size() >= MAX_RESULTS) break;
                                }
                            }
                        }
                    }
                    if (chestPositions.size() >= MAX_RESULTS) break;
                }
                if (chestPositions.size() >= MAX_RESULTS) break;
            }

            // Output is built in a second task posted to the same executor, after the scan has
            // filled chestPositions.
            ServerLifecycleHooks.getCurrentServer().execute(() -> {
                if (chestPositions.isEmpty()) {
                    source.m_81354_(Component.m_237113_("Сундуков не найдено в радиусе " + radius + " блоков.").m_130940_(ChatFormatting.YELLOW), false);
                } else {
                    source.m_81354_(Component.m_237113_("Найдено " + chestPositions.size() + " сундуков в радиусе " + radius + " блоков:").m_130940_(ChatFormatting.GREEN), false);
                    for (BlockPos pos : chestPositions) {
                        String coords = String.format("(%d, %d, %d)", pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
                        // Each match becomes one AQUA line showing "(x, y, z)"; clicking copies
                        // the space-separated "x y z" form, and hovering shows a hint.
                        Component clickableCoords = Component.m_237113_(coords)
                                .m_130938_(style -> style
                                        .m_131140_(ChatFormatting.AQUA)
                                        .m_131142_(new ClickEvent(ClickEvent.Action.COPY_TO_CLIPBOARD, String.format("%d %d %d", pos.m_123341_(), pos.m_123342_(), pos.m_123343_())))
                                        .m_131144_(new HoverEvent(HoverEvent.Action.f_130831_, Component.m_237113_("Нажмите, чтобы скопировать координаты")))
                                );
                        source.m_81354_(clickableCoords, false);
                    }
                    // Reaching MAX_RESULTS adds a red note, since further matches in range were
                    // not scanned.
                    if (chestPositions.size() >= MAX_RESULTS) {
                        source.m_81354_(Component.m_237113_("Достигнуто максимальное количество результатов (" + MAX_RESULTS + ").").m_130940_(ChatFormatting.RED), false);
                    }
                }
            });
        });

        // Returns success; the result goes to chat.
        return 1;
    }
}
