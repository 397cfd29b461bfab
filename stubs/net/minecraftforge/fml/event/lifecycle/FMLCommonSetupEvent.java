// Stand-in for the host's event.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}
