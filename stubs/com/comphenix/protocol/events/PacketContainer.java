// Stand-in for ProtocolLib's PacketContainer.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.reflect.StructureModifier;
import com.comphenix.protocol.wrappers.BlockPosition;
import com.comphenix.protocol.wrappers.EnumWrappers.PlayerDigType;

public class PacketContainer {
    private final PacketType type;
    private final BlockPosition position;
    private final PlayerDigType digType;

    public PacketContainer(PacketType type, BlockPosition position, PlayerDigType digType) { this.type = type; this.position = position; this.digType = digType; }
    public PacketType getType() { return type; }
    /**
     * Ignores the index and gives the one stored value, where ProtocolLib reads that packet field.
     */
    public StructureModifier<BlockPosition> getBlockPositionModifier() { return i -> position; }
    public StructureModifier<PlayerDigType> getPlayerDigTypes() { return i -> digType; }
}
