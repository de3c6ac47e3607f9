/*
 * Reads a GIF logical screen descriptor: two 16-bit reads for width and height, then three byte
 * reads, keeping the first two as packed flags and background index and discarding the third,
 * which matches the format's seven-byte layout.
 */
package unnamed;

import com.github.penfeizhou.animation.gif.io.GifReader;

import java.io.IOException;

public final class GifScreenDescriptor implements GifBlock {
    public int width;
    public int height;
    public byte packedFlags;
    public byte backgroundIndex;

    @Override
    public final void read(final GifReader reader) throws IOException {
        this.width = reader.readUInt16();
        this.height = reader.readUInt16();
        this.packedFlags = reader.peek();
        this.backgroundIndex = reader.peek();
        reader.peek();
    }
}
