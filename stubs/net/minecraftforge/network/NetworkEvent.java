// Stand-in for the host's packet context on the server.
package net.minecraftforge.network;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.server.ServerLifecycleHooks;

public class NetworkEvent {
    public record Context(Player getSender) {
        public void enqueueWork(Runnable work) {
            ServerLifecycleHooks.getCurrentServer().execute(work);
        }

        /**
         * Does nothing here, where Forge marks the packet handled.
         */
        public void setPacketHandled(boolean handled) {
        }
    }
}
