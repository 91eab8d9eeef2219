// Stand-in for Minecraft.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class FriendlyByteBuf {
    private final ByteBuffer bytes = ByteBuffer.allocate(1024);
    private int readerIndex;

    public void writeInt(int value) { bytes.putInt(value); }
    public int readInt() { return bytes.getInt((readerIndex += 4) - 4); }
}
