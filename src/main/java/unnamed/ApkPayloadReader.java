package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Reads the payload that the distribution wrote into an installed package: the comment of the
 * APK's ZIP end record, which signing leaves out of the signed content.
 */
public final class ApkPayloadReader {
    private static final int END_RECORD_SIGNATURE = 0x06054b50;
    private static final int END_RECORD_SIZE = 22;

    /** The payload as text, or null when the package carries none. */
    public static String read(File apk) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long length = file.length();
            if (length < END_RECORD_SIZE) {
                return null;
            }
            // The end record sits at most a 64 KiB comment before the end of the file.
            int window = (int) Math.min(length, END_RECORD_SIZE + 0xFFFF);
            byte[] tail = new byte[window];
            file.seek(length - window);
            file.readFully(tail);
            for (int i = window - END_RECORD_SIZE; i >= 0; i--) {
                if (littleEndianInt(tail, i) == END_RECORD_SIGNATURE) {
                    int commentLength = (tail[i + 20] & 0xFF) | ((tail[i + 21] & 0xFF) << 8);
                    if (i + END_RECORD_SIZE + commentLength != window) {
                        continue;
                    }
                    return commentLength == 0 ? null
                            : new String(tail, i + END_RECORD_SIZE, commentLength, StandardCharsets.UTF_8);
                }
            }
            return null;
        }
    }

    private static int littleEndianInt(byte[] bytes, int offset) {
        return (bytes[offset] & 0xFF) | ((bytes[offset + 1] & 0xFF) << 8) | ((bytes[offset + 2] & 0xFF) << 16)
                | ((bytes[offset + 3] & 0xFF) << 24);
    }
}
