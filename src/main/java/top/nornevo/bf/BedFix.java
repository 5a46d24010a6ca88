/*
 * Plugin entry point: on enable it stores itself in a static field, then registers the packet
 * listener and the block listener and logs how long startup took.
 */
package top.nornevo.bf;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class BedFix extends JavaPlugin implements Listener {
    private HashMap<String, Long> lastTime;
    private static BedFix instance;

    /**
     * Straight-line distance between two locations, e.g. (0,0,0) to (3,4,0) gives 5.
     */
    private double distance(Location l1, Location l2) {
        double x = Math.abs(Math.pow((l1.getX() - l2.getX()), 2));
        double y = Math.abs(Math.pow((l1.getY() - l2.getY()), 2));
        double z = Math.abs(Math.pow((l1.getZ() - l2.getZ()), 2));
        return Math.sqrt(x + y + z);
    }

    public static BedFix getInstance() {
        return instance;
    }

    private void record(String key, long time) {
        this.lastTime.put(key, time);
    }

    @Override
    public void onEnable() {
        // Must come before BedPacketListener.lis(), which passes getInstance() as the owning
        // plugin of its packet adapter.
        instance = this;
        long start = System.currentTimeMillis();

        System.out.println("BedFix Enabling...");
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        BedPacketListener.lis();
        Bukkit.getServer().getPluginManager().registerEvents(new BedBlockListener(), this);

        lastTime = new HashMap<String, Long>();
        System.out.println("BedFix Enabled, cost:" + (System.currentTimeMillis() - start) + "ms");
    }
}
