// Stand-in for the host's block entity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public class HopperBlockEntity extends BlockEntity {
    public HopperBlockEntity(BlockPos pos) {
        super(pos);
    }
}
