/*
 * Screens client block-dig packets so that a bed can only be finished off when it is the first
 * non-air block in the player's line of sight. A failing dig is cancelled, the player is warned,
 * and the bed's state is re-applied on the main server thread.
 */
package top.nornevo.bf;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.wrappers.BlockPosition;
import com.comphenix.protocol.wrappers.EnumWrappers;

import java.util.EnumSet;
import java.util.HashSet;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;

public class BedPacketListener {
    static void lis() {
// 注册封包监听
        ProtocolLibrary.getProtocolManager().addPacketListener(new PacketAdapter(
                BedFix.getInstance(),                              // 插件实例
                ListenerPriority.NORMAL,                    // 监听优先
                PacketType.Play.Client.BLOCK_DIG) {    // 监听种类
// 监听接收的封包
            @Override
            public void onPacketReceiving(PacketEvent event) {


// 判断是方块交互
                if (event.getPacketType() == PacketType.Play.Client.BLOCK_DIG) {
// 获取封包容器
                    PacketContainer container = event.getPacket();
// 获取操作位置
                    BlockPosition position = container.getBlockPositionModifier().read(0);
// 获取操作类型
                    EnumWrappers.PlayerDigType type = container.getPlayerDigTypes().read(0);
// 获取操作方块
                    if (!event.getPlayer().getWorld().isChunkLoaded(position.getX() >> 4, position.getZ() >> 4)) {
                        // Chunk coordinates are block coordinates shifted right by 4, e.g. x 37
                        // gives chunk 2 and x -1 gives chunk -1; digs in unloaded chunks are
                        // ignored.
                        return;
                    }
                    Location location = new Location(event.getPlayer().getWorld(), position.getX(), position.getY(), position.getZ());
                    Material material = location.getBlock().getType();
                    Block block=location.getBlock();
                    // Only the finishing dig on a bed is checked; starting or aborting digs pass
                    // through.
                    if (material.equals(Material.BED_BLOCK) && type.equals(EnumWrappers.PlayerDigType.STOP_DESTROY_BLOCK)) {
                        HashSet<Material> ignoreFillBlock = new HashSet<Material>();
                        // Every material counts as transparent so the sight line runs the full 5
                        // blocks; the loop below then picks the first non-air block itself.
                        ignoreFillBlock.addAll(EnumSet.allOf(Material.class));
                        Block actualBlock = null;
                        for(Block b : event.getPlayer().getLineOfSight(ignoreFillBlock, 5)) {
                            if(b != null && !b.getType().equals(Material.AIR)) {
                                actualBlock = b;
                                break;
                            }
                        }
                        // Null means only air lay within 5 blocks along the sight line.
                        if(actualBlock == null || !actualBlock.getType().equals(Material.BED_BLOCK)) {
                            // The packet event must be writable before it can be cancelled.
                            event.setReadOnly(false);
                            event.setCancelled(true);
                            event.getPlayer().sendMessage("[BedFix] 请勿从缝隙里敲床!");
                            // Scheduled on the main thread to push the bed's server-side state
                            // back to clients.
                            Bukkit.getScheduler().runTask(BedFix.getInstance(), () -> block.getState().update());
                                       //撤回BLOCK_DIG
                        }

                    }
                }
            }
        });
    }
}
