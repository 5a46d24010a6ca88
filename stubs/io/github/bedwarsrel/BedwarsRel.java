// Stand-in for BedwarsRel and its game manager.
package io.github.bedwarsrel;

import io.github.bedwarsrel.game.Game;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class BedwarsRel {
    private static final BedwarsRel instance = new BedwarsRel();
    public final Map<Player, Game> games = new HashMap<>();

    public static BedwarsRel getInstance() { return instance; }
    /**
     * Returns itself; BedwarsRel returns a separate GameManager.
     */
    public BedwarsRel getGameManager() { return this; }
    public Game getGameOfPlayer(Player player) { return games.get(player); }
}
