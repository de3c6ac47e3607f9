// Stand-in for the animation library's GIF reader (not served): reads a GIF's bytes in order.
package com.github.penfeizhou.animation.gif.io;

public final class GifReader {
    private final byte[] data;
    private int position;

    public GifReader(byte[] data) {
        this.data = data;
    }

    /** The next byte, moving past it. */
    public byte peek() {
        return data[position++];
    }

    /** A little-endian unsigned 16-bit value. */
    public int readUInt16() {
        return (peek() & 0xFF) | (peek() & 0xFF) << 8;
    }
}
