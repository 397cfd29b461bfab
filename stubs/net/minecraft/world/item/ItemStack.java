// Stand-in for the host's item stack.
package net.minecraft.world.item;

/**
 * A value record here, while the host's stacks are mutable objects.
 */
public record ItemStack(String item, int count) {
    public static final ItemStack f_41583_ = new ItemStack("air", 0);

    public ItemStack m_41777_() {
        return new ItemStack(item, count);
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
