package unnamed;

/** Reads the Opus encoder's codec-specific data (OpusHead, the AOPUSDLY delay, csd-1). */
public final class OpusHeaderUtils {
    public static int indexOf(byte[] data, byte[] pattern) {
        outer:
        for (int start = 0; start + pattern.length <= data.length; start++) {
            for (int index = 0; index < pattern.length; index++) {
                if (data[start + index] != pattern[index]) {
                    continue outer;
                }
            }
            return start;
        }
        return -1;
    }

    /** The 8 bytes at offset as a little-endian long. */
    public static long readInt64(byte[] data, int offset) {
        long value = 0;
        for (int index = 7; index >= 0; index--) {
            value = (value << 8) | (data[offset + index] & 255);
        }
        return value;
    }

    /** A codec delay in nanoseconds as 48 kHz samples; null for a negative delay. */
    public static Integer delayToSamples(long nanos) {
        if (nanos < 0) {
            return null;
        }
        return (int) (nanos * 48000L / 1000000000L);
    }
}
