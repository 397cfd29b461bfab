// Stand-in for Brigadier's bounded integer argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public record IntegerArgumentType(int min, int max) {
    public static IntegerArgumentType integer(int min, int max) {
        return new IntegerArgumentType(min, max);
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return context.arguments().get(name);
    }

    public int parse(String token) {
        int value = Integer.parseInt(token);
        // Out of range, Brigadier throws CommandSyntaxException, while this stub throws
        // IllegalArgumentException.
        if (value < min || value > max) {
            throw new IllegalArgumentException("Integer " + value + " is outside " + min + ".." + max);
        }
        return value;
    }
}
