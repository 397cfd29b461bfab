// Stand-in for the host's level; placing a block entity loads its chunk.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;

public class ServerLevel {
    private final Map<List<Integer>, LevelChunk> chunks = new HashMap<>();

    public boolean m_7232_(int chunkX, int chunkZ) {
        return chunks.containsKey(List.of(chunkX, chunkZ));
    }

    public LevelChunk m_6325_(int chunkX, int chunkZ) {
        return chunks.get(List.of(chunkX, chunkZ));
    }

    public void place(BlockEntity entity) {
        BlockPos pos = entity.m_58899_();
        List<Integer> chunk = List.of(Math.floorDiv(pos.m_123341_(), 16), Math.floorDiv(pos.m_123343_(), 16));
        chunks.computeIfAbsent(chunk, key -> new LevelChunk(new HashMap<>())).m_62954_().put(pos, entity);
    }
}
