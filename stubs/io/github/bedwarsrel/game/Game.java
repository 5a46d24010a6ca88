// Stand-in for a BedwarsRel game and its region.
package io.github.bedwarsrel.game;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.block.Block;

public class Game {
    public final Set<Block> placedBlocks = new HashSet<>();

    public Game getRegion() { return this; }
    public boolean isPlacedBlock(Block block) { return placedBlocks.contains(block); }
}
