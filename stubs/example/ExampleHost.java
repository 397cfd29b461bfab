// Example host, a stand-in for Forge: starts the mod, then runs typed lines.
package example;

import com.example.quicktransfer.QuickTransferMod;

import java.util.*;
import java.util.function.Function;
import java.util.stream.IntStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.server.ServerLifecycleHooks;
import org.lwjgl.glfw.GLFW;

public class ExampleHost {
    public static final MinecraftServer SERVER = start();
    private static final Map<String, Function<Player, AbstractContainerMenu>> MENUS = Map.of("chest", ChestMenu::new, "shulker", ShulkerBoxMenu::new, "hopper", HopperMenu::new);
    private static final Map<String, Function<BlockPos, BlockEntity>> BLOCKS = Map.of("chest", ChestBlockEntity::new, "shulker", ShulkerBoxBlockEntity::new, "hopper", HopperBlockEntity::new);

    private static MinecraftServer start() {
        // Forge discovers and constructs @Mod classes itself and fires setup and command
        // registration at its own times. This host constructs the mod directly and posts both
        // events once, when the class is first loaded.
        new QuickTransferMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        MinecraftServer server = ServerLifecycleHooks.currentServer = new MinecraftServer();
        server.player = new Player(new BlockPos(0, 64, 0));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.dispatcher));
        return server;
    }

    // The non-empty slots as index=stack.
    public static String slots(List<Slot> slots) {
        return IntStream.range(0, slots.size()).filter(i -> slots.get(i).m_6657_()).mapToObj(i -> i + "=" + slots.get(i).m_7993_()).toList().toString();
    }

    public static void main(String[] args) {
        Player player = SERVER.player;
        CommandSourceStack source = new CommandSourceStack(SERVER.level, player, 2, System.out::println);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine().trim();
            String[] words = line.split(" +");
            try {
                switch (line.startsWith("/") ? "/" : words[0]) {
                    case "/" -> {
                        SERVER.dispatcher.execute(line.substring(1), source);
                        SERVER.runTasks();
                    }
                    case "open" -> {
                        AbstractContainerMenu menu = MENUS.get(words[1]).apply(player);
                        for (int i = 2; i < words.length; i += 2) {
                            menu.f_38839_.get(i / 2 - 1).m_5852_(new ItemStack(words[i], Integer.parseInt(words[i + 1])));
                        }
                        player.f_36096_ = menu;
                        Minecraft.m_91087_().f_91080_ = new AbstractContainerScreen<>(menu);
                    }
                    case "give" -> player.m_150109_().stream().filter(slot -> !slot.m_6657_()).findFirst().orElseThrow()
                            .m_5852_(new ItemStack(words[1], Integer.parseInt(words[2])));
                    case "key" -> {
                        int key = Character.toUpperCase(words[1].charAt(0));
                        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, GLFW.GLFW_PRESS));
                        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, GLFW.GLFW_RELEASE));
                        SERVER.runTasks();
                        if (player.f_36096_ != null) {
                            System.out.println("container " + slots(player.f_36096_.f_38839_.subList(0, player.f_36096_.f_38839_.size() - 36)));
                        }
                        System.out.println("inventory " + slots(player.m_150109_()));
                    }
                    case "place" -> SERVER.level.place(BLOCKS.get(words[1]).apply(new BlockPos(
                            Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]))));
                    default -> throw new IllegalArgumentException();
                }
            } catch (RuntimeException e) {
                System.out.println(line.startsWith("/") ? e.getMessage()
                        : "usage: open KIND [ITEM COUNT]... | give ITEM COUNT | key LETTER | place KIND X Y Z | /findchests [RADIUS]; KIND: chest|shulker|hopper");
            }
        }
    }
}
