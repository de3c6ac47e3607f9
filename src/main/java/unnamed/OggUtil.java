package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** Byte helpers of the Ogg and Opus headers. */
public final class OggUtil {
    /** Ogg's CRC-32: polynomial 0x04C11DB7, not reflected, initial value 0. */
    public static final int[] crcTable = new int[256];

    static {
        for (int index = 0; index < 256; index++) {
            int crc = index << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
            crcTable[index] = crc;
        }
    }

    public static byte[] asciiBytes(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    /** Writes the low byteCount bytes of value, least significant first. */
    public static void writeLittleEndian(ByteArrayOutputStream out, long value, int byteCount) {
        for (int index = 0; index < byteCount; index++) {
            out.write((int) (value >>> (index * 8)) & 255);
        }
    }
}
