// Stand-in for ProtocolLib's EnumWrappers.
package com.comphenix.protocol.wrappers;

public class EnumWrappers {
    public enum PlayerDigType { START_DESTROY_BLOCK, STOP_DESTROY_BLOCK }
}
