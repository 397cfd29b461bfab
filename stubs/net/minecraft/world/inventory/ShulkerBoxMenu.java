// Stand-in for the host's menu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public class ShulkerBoxMenu extends AbstractContainerMenu {
    public ShulkerBoxMenu(Player player) {
        super(27, player);
    }
}
