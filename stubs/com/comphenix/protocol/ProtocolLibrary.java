// Stand-in for ProtocolLib and its protocol manager.
package com.comphenix.protocol;

import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class ProtocolLibrary {
    private static final ProtocolLibrary manager = new ProtocolLibrary();
    private final List<PacketAdapter> listeners = new ArrayList<>();

    public static ProtocolLibrary getProtocolManager() { return manager; }
    public void addPacketListener(PacketAdapter listener) { listeners.add(listener); }

    public boolean receiveClientPacket(Player player, PacketContainer packet) {
        PacketEvent event = new PacketEvent(packet, player);
        for (PacketAdapter listener : listeners) {
            listener.onPacketReceiving(event);
        }
        // Unlike ProtocolLib, whose receiveClientPacket returns nothing, this stub reports whether
        // no listener cancelled.
        return !event.isCancelled();
    }
}
