package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes DER: a tag byte, a definite length, then the contents.
 */
public final class AsnOutputStream {
    public final OutputStream out;

    public AsnOutputStream(OutputStream out) {
        this.out = out;
    }

    /**
     * The length of the contents with their header: the tag byte when asked for, and the length.
     */
    public static int lengthWithHeader(int contentLength, boolean withTag) {
        int lengthBytes = 1;
        if (contentLength > 127) {
            for (int rest = contentLength; rest != 0; rest >>>= 8) {
                lengthBytes++;
            }
        }
        return (withTag ? 1 : 0) + lengthBytes + contentLength;
    }

    public void writeTagged(int tag, boolean withTag, byte[] contents) throws IOException {
        if (withTag) {
            out.write(tag);
        }
        int length = contents.length;
        if (length > 127) {
            int size = 0;
            for (int rest = length; rest != 0; rest >>>= 8) {
                size++;
            }
            out.write(0x80 | size);
            for (int i = size - 1; i >= 0; i--) {
                out.write(length >>> (8 * i));
            }
        } else {
            out.write(length);
        }
        out.write(contents);
    }
}
