// Stand-in for the host's player.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.inventory.*;

public class Player {
    public AbstractContainerMenu f_36096_;
    private final BlockPos pos;
    /**
     * Holds only 36 slots, while the host's player inventory adds armour and offhand slots.
     */
    private final List<Slot> inventory = Stream.generate(Slot::new).limit(36).toList();

    public Player(BlockPos pos) {
        this.pos = pos;
    }

    public List<Slot> m_150109_() {
        return inventory;
    }

    public BlockPos m_20183_() {
        return pos;
    }
}
