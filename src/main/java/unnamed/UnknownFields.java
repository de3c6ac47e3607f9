package unnamed;

import java.util.Arrays;

/**
 * The encoded fields a parser did not know, kept to be written back as they came.
 */
public final class UnknownFields {
    public static final UnknownFields EMPTY = new UnknownFields(new byte[0]);

    public final byte[] bytes;

    public UnknownFields(byte[] bytes) {
        this.bytes = bytes;
    }

    public UnknownFields concat(UnknownFields other) {
        if (other.bytes.length == 0) return this;
        if (bytes.length == 0) return other;
        byte[] joined = Arrays.copyOf(bytes, bytes.length + other.bytes.length);
        System.arraycopy(other.bytes, 0, joined, bytes.length, other.bytes.length);
        return new UnknownFields(joined);
    }
}
