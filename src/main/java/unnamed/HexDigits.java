package unnamed;

import java.util.Arrays;

/** Hex digit values by character (-1: not a digit), and the decoding of two digits into a byte. */
public final class HexDigits {
    public static final int[] digitTable = new int[128];

    static {
        Arrays.fill(digitTable, -1);
        for (int i = 0; i < 16; i++) {
            digitTable["0123456789abcdef".charAt(i)] = i;
            digitTable["0123456789ABCDEF".charAt(i)] = i;
        }
    }

    private HexDigits() {
    }

    /** The byte of the two digits at index; a non-digit throws NumberFormatException. */
    public static byte decodeByte(int index, String text) {
        return (byte) ((digit(text, index) << 4) | digit(text, index + 1));
    }

    private static int digit(String text, int index) {
        char c = text.charAt(index);
        int value = c < 128 ? digitTable[c] : -1;
        if (value < 0) {
            throw new NumberFormatException("Expected a hexadecimal digit at index " + index + ", but was " + c);
        }
        return value;
    }

    /** How many whole times divisor goes into value. */
    public static long quotient(long value, long divisor, int kind) {
        return value / divisor;
    }
}
