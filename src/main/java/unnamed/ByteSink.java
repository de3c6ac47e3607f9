/*
 * Buffers written bytes in memory, keeping size equal to the total written, and returns the first
 * count bytes on read.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** A growing byte buffer; size counts the bytes written. */
public final class ByteSink {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    public long size;

    public void writeByte(int value) {
        out.write(value);
        size++;
    }

    public void writeUtf8(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
        size += bytes.length;
    }

    /**
     * Reading does not consume the buffer; a count above size pads with zeros, and a negative
     * count throws.
     */
    public byte[] readByteArray(long count) {
        byte[] all = out.toByteArray();
        return java.util.Arrays.copyOf(all, (int) count);
    }
}
