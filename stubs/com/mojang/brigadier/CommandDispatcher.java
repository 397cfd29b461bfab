// Stand-in for Brigadier's dispatcher; errors come back as exceptions.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.*;
import java.util.function.*;

public class CommandDispatcher<S> {
    private final Node<S> root = new Node<>("", null);

    public void register(Node<S> command) {
        root.then(command);
    }

    /**
     * Failures surface here as IllegalArgumentException, where Brigadier throws
     * CommandSyntaxException.
     */
    public int execute(String line, S source) {
        Node<S> node = root;
        Map<String, Integer> arguments = new HashMap<>();
        for (String token : line.split(" +")) {
            node = node.children.stream()
                    .filter(child -> child.requirement.test(source) && (child.type != null || child.name.equals(token)))
                    .findFirst().orElseThrow(() -> new IllegalArgumentException("Unknown command: " + token));
            if (node.type != null) {
                arguments.put(node.name, node.type.parse(token));
            }
        }
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }

    public static class Node<S> {
        final String name;
        final IntegerArgumentType type;
        final List<Node<S>> children = new ArrayList<>();
        Predicate<S> requirement = source -> true;
        ToIntFunction<CommandContext<S>> command;

        public Node(String name, IntegerArgumentType type) {
            this.name = name;
            this.type = type;
        }

        public Node<S> requires(Predicate<S> requirement) {
            this.requirement = requirement;
            return this;
        }

        public Node<S> executes(ToIntFunction<CommandContext<S>> command) {
            this.command = command;
            return this;
        }

        public Node<S> then(Node<S> child) {
            children.add(child);
            return this;
        }
    }
}
