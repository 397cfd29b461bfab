// Stand-in for the host's slot.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
    /**
     * Holds its own stack, while a host slot reads from a container.
     */
    private ItemStack stack = ItemStack.f_41583_;

    public boolean m_6657_() {
        return stack.count() > 0;
    }

    public ItemStack m_7993_() {
        return stack;
    }

    public void m_5852_(ItemStack stack) {
        this.stack = stack;
    }
}
