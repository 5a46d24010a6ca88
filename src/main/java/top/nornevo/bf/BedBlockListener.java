/*
 * Lets players in a BedwarsRel game break blocks whose break was already cancelled, provided a
 * block of the same type was seen placed at that exact location. Placements fill a
 * location-to-material map, breaks consult it, and a game's end clears it for all games at once.
 */
package top.nornevo.bf;

import io.github.bedwarsrel.BedwarsRel;
import io.github.bedwarsrel.events.BedwarsGameEndEvent;
import io.github.bedwarsrel.game.Game;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class BedBlockListener implements Listener {
    /**
     * Keyed by block location; a later placement at the same spot overwrites the earlier material.
     */
    private HashMap<Location, Material> save = new HashMap<Location, Material>();

    @EventHandler
    public void onBreak(BlockBreakEvent e) {
        Game game = BedwarsRel.getInstance().getGameManager().getGameOfPlayer(e.getPlayer());
        // Acts only on cancelled breaks by players in a game, for blocks the game's region does
        // not count as placed.
        if (e.isCancelled() && game != null && !game.getRegion().isPlacedBlock(e.getBlock())) {
            if (save.containsKey(e.getBlock().getLocation()) && save.get(e.getBlock().getLocation()).equals(e.getBlock().getType())) {
                e.setCancelled(false);
            }
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlace(BlockPlaceEvent e) {
        save.put(e.getBlockPlaced().getLocation(), e.getBlock().getType());
    }

    @EventHandler
    public void onStop(BedwarsGameEndEvent e) {
        save.clear();
    }

}
