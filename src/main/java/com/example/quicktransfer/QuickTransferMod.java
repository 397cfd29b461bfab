package com.example.quicktransfer;

import com.example.quicktransfer.commands.FindChestsCommand;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(QuickTransferMod.MOD_ID)
public class QuickTransferMod {
    // Константа для MOD_ID
    public static final String MOD_ID = "quicktransfer";

    /**
     * Listens for common setup on the mod bus; both handlers are also registered on the Forge bus
     * here, the key handler only on the client.
     */
    public QuickTransferMod() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);

        // Регистр событий для всех обработчиков
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.register(GuiEventHandler.class);
        }
        MinecraftForge.EVENT_BUS.register(FindChestsCommand.class);
    }

    /**
     * The channel is created in setup, so sending before this runs finds no channel.
     */
    private void setup(final FMLCommonSetupEvent event) {
        QuickTransferNetwork.register();
    }
}
