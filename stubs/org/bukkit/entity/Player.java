// Stand-in for Bukkit's Player: an eye and a look direction.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;

public class Player {
    private final Location eye;
    private final double[] look;

    public Player(Location eye, double... look) { this.eye = eye; this.look = look; }
    public Bukkit getWorld() { return eye.getWorld(); }
    public void sendMessage(String message) { System.out.println(message); }

    public List<Block> getLineOfSight(Set<Material> transparent, int maxDistance) {
        List<Block> blocks = new ArrayList<>();
        for (int i = 0; i <= maxDistance; i++) {
            // Samples one point per unit along the look vector, so on diagonals it can skip blocks
            // that Bukkit's line of sight visits.
            blocks.add(new Location(getWorld(), eye.getX() + look[0] * i, eye.getY() + look[1] * i, eye.getZ() + look[2] * i).getBlock());
            if (!transparent.contains(blocks.get(i).getType())) {
                break;
            }
        }
        return blocks;
    }
}
