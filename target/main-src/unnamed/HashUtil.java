package unnamed;

import java.nio.ByteBuffer;

public abstract class HashUtil {
    public static final byte[] EMPTY = new byte[0];

    static {
        ByteBuffer.wrap(EMPTY);
    }

    public static int hash(int seed, int offset, int length, byte[] bytes) {
        for (int index = offset; index < offset + length; index++) {
            seed = (seed * 31) + bytes[index];
        }
        return seed;
    }
}
