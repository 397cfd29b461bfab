// Stand-in for the host's command source; messages go to its chat.
package net.minecraft.commands;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

/**
 * The host's class is not a record, and its constructor takes many more values.
 */
public record CommandSourceStack(ServerLevel m_81372_, Player player, int permission, Consumer<Component> chat) {
    public Player m_81375_() {
        if (player == null) {
            throw new IllegalStateException("Not a player");
        }
        return player;
    }

    public boolean m_6761_(int level) {
        return permission >= level;
    }

    public void m_81354_(Component message, boolean toOperators) {
        chat.accept(message);
    }

    public void m_81352_(Component message) {
        chat.accept(message);
    }
}
