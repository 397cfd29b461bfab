// Stand-in for the host's command builders.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.Node;
import com.mojang.brigadier.arguments.IntegerArgumentType;

public class Commands {
    /**
     * Returns a node here, where the host returns a builder.
     */
    public static Node<CommandSourceStack> m_82127_(String name) {
        return new Node<>(name, null);
    }

    public static Node<CommandSourceStack> m_82129_(String name, IntegerArgumentType type) {
        return new Node<>(name, type);
    }
}
