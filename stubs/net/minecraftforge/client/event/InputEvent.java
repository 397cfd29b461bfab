// Stand-in for the host's input events.
package net.minecraftforge.client.event;

public class InputEvent {
    public record Key(int getKey, int getAction) {
    }
}
