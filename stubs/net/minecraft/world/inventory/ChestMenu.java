// Stand-in for the host's menu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public class ChestMenu extends AbstractContainerMenu {
    public ChestMenu(Player player) {
        super(27, player);
    }
}
