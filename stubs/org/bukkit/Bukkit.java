// Stand-in for the Bukkit server, its plugin manager and its one world.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static final Bukkit server = new Bukkit();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Block> blocks = new HashMap<>();
    public final Set<String> loadedChunks = new HashSet<>();

    public static Bukkit getServer() { return server; }
    public Bukkit getPluginManager() { return this; }
    public static Bukkit getScheduler() { return server; }
    /**
     * Runs the task at once, whereas Bukkit's scheduler runs it on a later server tick.
     */
    public void runTask(JavaPlugin plugin, Runnable task) { task.run(); }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public boolean isChunkLoaded(int cx, int cz) { return loadedChunks.contains(cx + "," + cz); }

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(new Location(this, x, y, z)));
    }

    public void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Ignores EventPriority and calls handlers in registration order; Bukkit calls
                // them in priority order.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Properties plugin = new Properties();
        plugin.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(plugin.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();
    }
}
