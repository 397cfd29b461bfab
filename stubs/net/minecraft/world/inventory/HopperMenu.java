// Stand-in for the host's menu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public class HopperMenu extends AbstractContainerMenu {
    public HopperMenu(Player player) {
        super(5, player);
    }
}
