/*
 * Drives the plugin class named in plugin.yml through stub Bukkit, ProtocolLib and BedwarsRel
 * classes. start enables the plugin once, before any test. dig feeds it block-dig packets and
 * arenaBreak fires break events, and each assertion checks whether the plugin let the action
 * through. Both tests share the one static server and player, so blocks, loaded chunks and the
 * player's game entry persist across tests.
 */
package top.nornevo.bf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.wrappers.BlockPosition;
import com.comphenix.protocol.wrappers.EnumWrappers.PlayerDigType;
import io.github.bedwarsrel.BedwarsRel;
import io.github.bedwarsrel.events.BedwarsGameEndEvent;
import io.github.bedwarsrel.game.Game;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.junit.BeforeClass;
import org.junit.Test;

public class BedFixTest {
    private static final Bukkit server = Bukkit.getServer();
    /**
     * Eye at (0.5, 0.5, 0.5) looking along +x (1, 0, 0), so the sight line passes blocks x=0, 1,
     * 2, 3 at y=0, z=0. That puts the wool at x=2 between the eye and the bed at x=3.
     */
    private static final Player player = new Player(new Location(server, 0.5, 0.5, 0.5), 1, 0, 0);

    @BeforeClass
    public static void start() throws Exception {
        // Must run first, because enabling the plugin is what registers its listeners with the
        // stub managers.
        Bukkit.main(new String[0]);
    }

    private boolean dig(PlayerDigType type) {
        // True means no packet listener cancelled the dig at (3, 0, 0).
        return ProtocolLibrary.getProtocolManager().receiveClientPacket(player, new PacketContainer(PacketType.Play.Client.BLOCK_DIG, new BlockPosition(3, 0, 0), type));
    }

    private boolean arenaBreak(Block block) throws Exception {
        BlockBreakEvent event = new BlockBreakEvent(block, player);
        // Starts cancelled, so false means a handler allowed the break and true means none did.
        event.setCancelled(true);
        server.callEvent(event);
        return event.isCancelled();
    }

    @Test
    public void gapDigIsRefusedUntilViewIsClear() {
        server.loadedChunks.add("0,0");
        server.getBlockAt(3, 0, 0).setType(Material.BED_BLOCK);
        server.getBlockAt(2, 0, 0).setType(Material.WOOL);
        // With wool at x=2 hiding the bed, the stop packet is refused but the start packet passes.
        assertFalse(dig(PlayerDigType.STOP_DESTROY_BLOCK));
        assertTrue(dig(PlayerDigType.START_DESTROY_BLOCK));
        // Once x=2 is air, nothing stands between the eye and the bed, so the same stop packet is
        // accepted.
        server.getBlockAt(2, 0, 0).setType(Material.AIR);
        assertTrue(dig(PlayerDigType.STOP_DESTROY_BLOCK));
    }

    @Test
    public void placedBlockBreakIsAllowedUntilGameEnd() throws Exception {
        // Puts the player in a game, so getGameOfPlayer finds one.
        BedwarsRel.getInstance().games.put(player, new Game());
        Block block = server.getBlockAt(0, 5, 0);
        block.setType(Material.WOOL);
        server.callEvent(new BlockPlaceEvent(block));
        assertFalse(arenaBreak(block));
        // The same block, now a bed, stays cancelled even though it was placed during the game.
        block.setType(Material.BED_BLOCK);
        assertTrue(arenaBreak(block));
        block.setType(Material.WOOL);
        // After the game ends, the placed wool's break stays cancelled.
        server.callEvent(new BedwarsGameEndEvent());
        assertTrue(arenaBreak(block));
    }
}
