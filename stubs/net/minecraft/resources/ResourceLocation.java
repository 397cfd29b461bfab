// Stand-in for the host's name.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
}
