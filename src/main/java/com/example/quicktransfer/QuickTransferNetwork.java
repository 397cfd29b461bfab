/*
 * Sets up a Forge SimpleChannel carrying one empty message, TransferPacket, which the client sends
 * and the server handles. register must run first (QuickTransferMod.setup calls it), because
 * sendTransferPacket uses the INSTANCE it assigns. On the server the handler queues a task that
 * takes the sender's f_36096_ menu, checks its type, and moves stacks from the container slots
 * into the trailing 36 slots.
 */
package com.example.quicktransfer;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.HopperMenu;
import net.minecraft.world.inventory.ShulkerBoxMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod.EventBusSubscriber(modid = QuickTransferMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuickTransferNetwork {
    private static final String PROTOCOL_VERSION = "1";
    private static SimpleChannel INSTANCE;
    private static int packetId = 0;

    public static void register() {
        // Client and server must both report protocol "1": the same string is supplied and is the
        // only one the two acceptance predicates take.
        INSTANCE = NetworkRegistry.newSimpleChannel(
                new ResourceLocation(QuickTransferMod.MOD_ID, "main"),
                () -> PROTOCOL_VERSION,
                PROTOCOL_VERSION::equals,
                PROTOCOL_VERSION::equals
        );

        // packetId++ gives TransferPacket id 0 and leaves the counter at 1 for any later message.
        INSTANCE.registerMessage(packetId++, TransferPacket.class, TransferPacket::encode, TransferPacket::decode, TransferPacket::handle);
    }

    public static void sendTransferPacket() {
        INSTANCE.sendToServer(new TransferPacket());
    }

    public static class TransferPacket {
        private TransferPacket() {
        }

        public static void encode(TransferPacket msg, FriendlyByteBuf buf) {
        }

        public static TransferPacket decode(FriendlyByteBuf buf) {
            return new TransferPacket();
        }

        public static void handle(TransferPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
            NetworkEvent.Context context = ctxSupplier.get();
            // The menu work goes through enqueueWork rather than running here; getSender is read
            // inside the queued task, and a null sender skips it.
            context.enqueueWork(() -> {
                Player player = context.getSender();
                if (player != null && player.f_36096_ != null) {
                    AbstractContainerMenu menu = player.f_36096_;
                    if (isValidContainer(menu)) {
                        transferItemsFromContainerToInventory(menu, player);
                    }
                }
            });
            // Marked handled right away, before the queued task has run.
            context.setPacketHandled(true);
        }

        private static boolean isValidContainer(AbstractContainerMenu menu) {
            return menu instanceof ChestMenu ||
                    menu instanceof ShulkerBoxMenu ||
                    menu instanceof HopperMenu;
        }

        private static void transferItemsFromContainerToInventory(AbstractContainerMenu menu, Player player) {
            player.m_150109_();

            int totalSlots = menu.f_38839_.size();
            int playerInventorySize = 36;
            // The last 36 slots are taken as the player's. For example, a 63-slot single chest
            // menu gives container slots 0..26 and inventory slots 27..62, and a 41-slot hopper
            // menu gives 5 container slots.
            int containerSlotCount = totalSlots - playerInventorySize;

            if (containerSlotCount <= 0) {
                return;
            }

            for (int i = 0; i < containerSlotCount; i++) {
                Slot containerSlot = menu.f_38839_.get(i);
                if (containerSlot.m_6657_()) {
                    ItemStack stack = containerSlot.m_7993_().m_41777_();
                    boolean moved = false;
                    // Each stack goes whole into the first inventory slot where m_6657_ is false,
                    // with the search restarting at containerSlotCount for every stack; the
                    // container slot is then set to ItemStack.f_41583_.
                    for (int j = containerSlotCount; j < totalSlots; j++) {
                        Slot invSlot = menu.f_38839_.get(j);
                        if (!invSlot.m_6657_()) {
                            invSlot.m_5852_(stack);
                            containerSlot.m_5852_(ItemStack.f_41583_);
                            moved = true;
                            break;
                        }
                    }
                    // If no such slot was found, the outer loop stops, leaving this and every
                    // later container slot untouched.
                    if (!moved) {
                        break;
                    }
                }
            }
        }
    }
}
