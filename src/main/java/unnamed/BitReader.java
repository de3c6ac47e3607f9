/*
 * position is a bit index shared by every read; readBoolean is readBits(1), and skipBits only
 * moves position.
 */
package unnamed;

/** Reads bits, most significant first, from a byte array. */
public final class BitReader {
    public final byte[] data;
    public int position;

    public BitReader(byte[] data) {
        this.data = data;
    }

    public int bitsLeft() {
        return data.length * 8 - position;
    }

    public boolean readBoolean() {
        return readBits(1) == 1;
    }

    public int readBits(int count) {
        int value = 0;
        for (int index = 0; index < count; index++) {
            // position>>3 picks the byte and 7-(position&7) the bit within it, so for data {0xA0},
            // readBits(3) returns 0b101 = 5.
            value = value << 1 | (data[position >> 3] >> (7 - (position & 7)) & 1);
            position++;
        }
        return value;
    }

    public void skipBits(int count) {
        position += count;
    }
}
