/*
 * Reads an H.264 sequence parameter set into SpsData. parseSps first copies the unit without its
 * emulation-prevention bytes, then walks the fields in bitstream order with a forward-only bit
 * cursor. It uses bits for fixed-width fields and ue for Exp-Golomb ones, and skips the fields it
 * does not keep by reading and discarding them. Each parser instance is made for one parse.
 */
package unnamed;

/** Parses H.264 NAL units. */
public final class NalParser {
    /** Sample aspect ratios by aspect_ratio_idc (Table E-1). */
    private static final float[] ASPECT_RATIOS = {1f, 1f, 12f / 11, 10f / 11, 16f / 11, 40f / 33, 24f / 11, 20f / 11,
            32f / 11, 80f / 33, 18f / 11, 15f / 11, 64f / 33, 160f / 99, 4f / 3, 3f / 2, 2f};

    private final byte[] data;
    /**
     * Bit cursor into data, reading the most significant bit of each byte first; a truncated unit
     * makes a read run past the array and throw ArrayIndexOutOfBoundsException.
     */
    private int bit;

    private NalParser(byte[] data) {
        this.data = data;
    }

    /** Parses the SPS NAL unit in data[offset, limit), its header byte first. */
    public static SpsData parseSps(byte[] data, int offset, int limit) {
        // offset + 1 skips the one-byte NAL header, so parsing starts at the profile byte.
        NalParser in = new NalParser(unescape(data, offset + 1, limit));
        SpsData sps = new SpsData();
        sps.profileIdc = in.bits(8);
        sps.constraintFlags = in.bits(8);
        sps.levelIdc = in.bits(8);
        in.ue();
        int chromaFormat = 1;
        boolean separateColourPlanes = false;
        int profile = sps.profileIdc;
        // Only these profile ids carry the chroma format, the two ue values that follow and the
        // scaling matrices; for any other id, chromaFormat stays 1.
        if (profile == 100 || profile == 110 || profile == 122 || profile == 244 || profile == 44 || profile == 83
                || profile == 86 || profile == 118 || profile == 128 || profile == 138) {
            chromaFormat = in.ue();
            if (chromaFormat == 3) {
                separateColourPlanes = in.bits(1) == 1;
            }
            // These two ue values go into cropLeftMinus8 and cropTopMinus8; the first, plus 8,
            // becomes bitDepth.
            sps.cropLeftMinus8 = in.ue();
            sps.cropTopMinus8 = in.ue();
            in.bits(1);
            if (in.bits(1) == 1) {
                // There are 8 scaling-list flags, or 12 when chromaFormat is 3; the first six
                // lists have 16 entries and the rest have 64.
                for (int i = 0; i < (chromaFormat != 3 ? 8 : 12); i++) {
                    if (in.bits(1) == 1) {
                        in.skipScalingList(i < 6 ? 16 : 64);
                    }
                }
            }
        }
        sps.chromaFormat = chromaFormat;
        sps.bitDepth = sps.cropLeftMinus8 + 8;
        in.ue();
        int picOrderCountType = in.ue();
        if (picOrderCountType == 0) {
            in.ue();
        } else if (picOrderCountType == 1) {
            in.bits(1);
            in.ue();
            in.ue();
            // Skips as many values as this count gives; a count of zero skips none.
            long cycle = in.ue();
            for (int i = 0; i < cycle; i++) {
                in.ue();
            }
        }
        in.ue();
        in.bits(1);
        // Both sizes are coded minus one, so a ue of 0 means one unit.
        int widthInMbs = in.ue() + 1;
        int heightInMapUnits = in.ue() + 1;
        boolean frameMbsOnly = in.bits(1) == 1;
        if (!frameMbsOnly) {
            in.bits(1);
        }
        in.bits(1);
        // The map units are multiplied by 1 when frameMbsOnly is set and by 2 when fields may
        // occur.
        int frameHeightInMbs = (2 - (frameMbsOnly ? 1 : 0)) * heightInMapUnits;
        int width = widthInMbs * 16;
        int height = frameHeightInMbs * 16;
        if (in.bits(1) == 1) {
            int left = in.ue();
            sps.cropRight = in.ue();
            int top = in.ue();
            sps.cropBottom = in.ue();
            int unitX;
            int unitY;
            // For example, chromaFormat 1 with frames only gives 2 by 2 units, so a 1920x1088
            // coded frame with cropBottom 4 becomes 1920x1080.
            if (chromaFormat == 0 || separateColourPlanes) {
                unitX = 1;
                unitY = 2 - (frameMbsOnly ? 1 : 0);
            } else {
                unitX = chromaFormat == 3 ? 1 : 2;
                unitY = (chromaFormat == 1 ? 2 : 1) * (2 - (frameMbsOnly ? 1 : 0));
            }
            width -= (left + sps.cropRight) * unitX;
            height -= (top + sps.cropBottom) * unitY;
        }
        sps.width = width;
        sps.height = height;
        // Both flags must be 1; if the first is 0, && stops and the second bit is not read.
        if (in.bits(1) == 1 && in.bits(1) == 1) {
            int aspectRatioIdc = in.bits(8);
            // 255 means an explicit 16-bit width and height follow; a zero in either, or an index
            // past the table, leaves the ratio unset.
            if (aspectRatioIdc == 255) {
                int sarWidth = in.bits(16);
                int sarHeight = in.bits(16);
                if (sarWidth != 0 && sarHeight != 0) {
                    sps.pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                }
            } else if (aspectRatioIdc < ASPECT_RATIOS.length) {
                sps.pixelWidthHeightRatio = ASPECT_RATIOS[aspectRatioIdc];
            }
        }
        return sps;
    }

    /** The bytes of data[offset, limit) without the emulation prevention bytes (00 00 03). */
    private static byte[] unescape(byte[] data, int offset, int limit) {
        byte[] out = new byte[limit - offset];
        int length = 0;
        int zeros = 0;
        for (int i = offset; i < limit; i++) {
            // After two zero bytes, a 03 byte is dropped and the zero count is reset, so 00 00 03
            // 01 becomes 00 00 01; the output is then trimmed to the kept length.
            if (zeros >= 2 && data[i] == 3) {
                zeros = 0;
                continue;
            }
            zeros = data[i] == 0 ? zeros + 1 : 0;
            out[length++] = data[i];
        }
        return java.util.Arrays.copyOf(out, length);
    }

    private int bits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bit++) {
            value = (value << 1) | ((data[bit >> 3] >> (7 - (bit & 7))) & 1);
        }
        return value;
    }

    /** An unsigned Exp-Golomb value. */
    private int ue() {
        int leadingZeros = 0;
        while (bits(1) == 0) {
            leadingZeros++;
        }
        // For example, bits 00111 give two leading zeros, then the ending 1, then 11 = 3, so the
        // result is 3 + 3 = 6; a lone 1 gives 0.
        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? bits(leadingZeros) : 0);
    }

    private void skipScalingList(int size) {
        int last = 8;
        int next = 8;
        for (int i = 0; i < size; i++) {
            if (next != 0) {
                int code = ue();
                // Maps the code to a signed delta: 3 gives +2 and 4 gives -2. Adding 256 before
                // the modulo wraps the sum, so last 8 with delta -10 gives (8 - 10 + 256) % 256 =
                // 254.
                int delta = (code & 1) == 1 ? (code + 1) / 2 : -(code / 2);
                next = (last + delta + 256) % 256;
            }
            // Once next is 0, no more codes are read and the rest of the list keeps last.
            last = next == 0 ? last : next;
        }
    }
}
