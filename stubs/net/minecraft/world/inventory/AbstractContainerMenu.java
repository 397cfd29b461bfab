// Stand-in for the host's menu; the player's 36 inventory slots follow the container's.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();

    protected AbstractContainerMenu(int containerSlots, Player player) {
        for (int i = 0; i < containerSlots; i++) {
            f_38839_.add(new Slot());
        }
        f_38839_.addAll(player.m_150109_());
    }
}
