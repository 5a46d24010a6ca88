// Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
    private final Bukkit world;
    private final double x, y, z;

    public Location(Bukkit world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
    public Bukkit getWorld() { return world; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Block getBlock() { return world.getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
}
