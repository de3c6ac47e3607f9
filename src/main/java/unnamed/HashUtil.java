/*
 * Hash helpers for byte ranges and object keys.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class HashUtil {
    public static final byte[] EMPTY = new byte[0];

    static {
        ByteBuffer.wrap(EMPTY);
    }

    /**
     * Folds bytes[offset..offset+length) into seed as seed*31+b using signed bytes; seed 1 over
     * {2, -1} gives (1*31+2)*31-1 = 1022.
     */
    public static int hash(int seed, int offset, int length, byte[] bytes) {
        for (int index = offset; index < offset + length; index++) {
            seed = (seed * 31) + bytes[index];
        }
        return seed;
    }

    /**
     * Spreads the key's hash code over the low bits (0 for null).
     */
    public static int smearedHash(Object key) {
        int h = key == null ? 0 : key.hashCode();
        // Multiplies, rotates left by 15 bits and multiplies again, with each step truncated to 32
        // bits.
        return (int) (0x1b873593L * Integer.rotateLeft((int) (h * 0xcc9e2d51L), 15));
    }
}
