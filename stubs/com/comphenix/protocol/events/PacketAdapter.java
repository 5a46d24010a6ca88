// Stand-in for ProtocolLib's PacketAdapter.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class PacketAdapter {
    /**
     * Ignores every argument; ProtocolLib uses the types to choose which packets reach the
     * adapter.
     */
    public PacketAdapter(JavaPlugin plugin, ListenerPriority priority, PacketType... types) { }
    public void onPacketReceiving(PacketEvent event) { }
}
