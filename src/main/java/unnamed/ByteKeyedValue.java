/*
 * Pairs the key inherited from KeyedValue with a byte array and gives value semantics over both,
 * comparing the array by contents rather than by reference.
 */
package unnamed;

import java.util.Arrays;

public final class ByteKeyedValue extends KeyedValue {
    public final byte[] bytes;

    public ByteKeyedValue(String key, byte[] bytes) {
        super(key);
        this.bytes = bytes;
    }

    @Override
    public int hashCode() {
        // The key hash seeded with 527 and factor 31 is added to the array's content hash, so
        // instances that are equal by equals always hash alike.
        int keyHash = CodecStrings.hashWith(527, 31, key);
        return Arrays.hashCode(this.bytes) + keyHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || ByteKeyedValue.class != obj.getClass()) {
                return false;
            }
            ByteKeyedValue byteKeyedValue = (ByteKeyedValue) obj;
            if (this.key.equals(byteKeyedValue.key) && Arrays.equals(this.bytes, byteKeyedValue.bytes)) {
                return true;
            }
            return false;
        }
        return true;
    }
}
