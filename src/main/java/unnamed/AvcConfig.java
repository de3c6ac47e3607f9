/*
 * Parses a length-prefixed record of SPS and PPS NAL units into an immutable set of video
 * parameters. parse reads the reader in order: four skipped bytes, a length-size byte, the SPS
 * list, then the PPS list. Each unit is copied into initializationData behind a start code. When
 * there is at least one SPS, the first one goes to NalParser.parseSps, which supplies width,
 * height, cropping, chroma format, bit depth, aspect ratio and the codecs string; otherwise
 * sentinel values are used. Reading past the end of the data ends up as a ConfigParseException.
 */
package unnamed;

import java.util.ArrayList;

public final class AvcConfig {
    public final int bitDepth;
    public final int chromaFormat;
    public final String codecs;
    public final int cropBottom;
    public final int cropLeft;
    public final int cropRight;
    public final int cropTop;
    public final int height;
    /**
     * Holds byte[] entries: all SPS units first, then all PPS units, and every entry starts with
     * the 4-byte start code.
     */
    public final ArrayList initializationData;
    /**
     * parse produces only 1, 2 or 4 here; the constructor itself checks nothing.
     */
    public final int nalUnitLengthFieldLength;
    public final float pixelWidthHeightRatio;
    public final int width;

    public AvcConfig(
            ArrayList initializationData,
            int nalUnitLengthFieldLength,
            int width,
            int height,
            int cropLeft,
            int cropTop,
            int cropRight,
            int cropBottom,
            int chromaFormat,
            int bitDepth,
            float pixelWidthHeightRatio,
            String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
        this.cropRight = cropRight;
        this.cropBottom = cropBottom;
        this.chromaFormat = chromaFormat;
        this.bitDepth = bitDepth;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }

    /**
     * On success the reader is left just after the last PPS unit. Only
     * ArrayIndexOutOfBoundsException is converted; any other exception, including the rejected
     * length size, passes through unchanged.
     */
    public static AvcConfig parse(ByteReader reader) throws ConfigParseException {
        try {
            reader.skipBytes(4);
            // The low two bits hold the size minus one, so bits 00 give 1 and bits 11 give 4.
            int nalUnitLengthFieldLength = (reader.readUnsignedByte() & 3) + 1;
            // A 3-byte length field is rejected with IllegalStateException, which the catch below
            // does not convert.
            if (nalUnitLengthFieldLength == 3) {
                throw new IllegalStateException();
            }
            ArrayList initializationData = new ArrayList();
            // Only the low five bits count, so at most 31 SPS units are read.
            int spsCount = reader.readUnsignedByte() & 31;
            for (int i = 0; i < spsCount; i++) {
                int length = reader.readUnsignedShort();
                // The start offset has to be taken before skipBytes moves position, because the
                // copy reads the backing array from that offset. For example, length 20 gives a
                // 24-byte unit.
                int offset = reader.position;
                reader.skipBytes(length);
                byte[] bytes = reader.data;
                // Each NAL unit is stored prefixed with the 4-byte start code.
                byte[] nalUnit = new byte[length + 4];
                System.arraycopy(NalUnits.START_CODE, 0, nalUnit, 0, 4);
                System.arraycopy(bytes, offset, nalUnit, 4, length);
                initializationData.add(nalUnit);
            }
            // Unlike the SPS count, this uses the whole byte, so up to 255 PPS units can follow.
            int ppsCount = reader.readUnsignedByte();
            for (int i = 0; i < ppsCount; i++) {
                int length = reader.readUnsignedShort();
                int offset = reader.position;
                reader.skipBytes(length);
                byte[] bytes = reader.data;
                byte[] nalUnit = new byte[length + 4];
                System.arraycopy(NalUnits.START_CODE, 0, nalUnit, 0, 4);
                System.arraycopy(bytes, offset, nalUnit, 4, length);
                initializationData.add(nalUnit);
            }
            String codecs;
            int width;
            int height;
            int cropLeft;
            int cropTop;
            int cropRight;
            int cropBottom;
            int chromaFormat;
            int bitDepth;
            float pixelWidthHeightRatio;
            // Entry 0 is an SPS only when spsCount is positive, because PPS units are appended
            // after all SPS units.
            if (spsCount > 0) {
                byte[] sps = (byte[]) initializationData.get(0);
                // Parsing starts at offset 4 to step over the start code that was prepended.
                SpsData spsData = NalParser.parseSps((byte[]) initializationData.get(0), 4, sps.length);
                width = spsData.width;
                height = spsData.height;
                // The SPS stores the left and top crop values less 8, and 8 is added back here;
                // the right and bottom values are used as they are.
                cropLeft = spsData.cropLeftMinus8 + 8;
                cropTop = spsData.cropTopMinus8 + 8;
                cropRight = spsData.cropRight;
                cropBottom = spsData.cropBottom;
                chromaFormat = spsData.chromaFormat;
                bitDepth = spsData.bitDepth;
                pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
                // Builds three uppercase two-digit hex values: profile 100, flags 0 and level 40
                // give "avc1.640028".
                codecs = String.format("avc1.%02X%02X%02X", spsData.profileIdc, spsData.constraintFlags, spsData.levelIdc);
            } else {
                // Without an SPS every numeric field is -1, the ratio is 1.0 and codecs is null,
                // so callers must check before using them.
                codecs = null;
                width = -1;
                height = -1;
                cropLeft = -1;
                cropTop = -1;
                cropRight = -1;
                cropBottom = -1;
                chromaFormat = -1;
                bitDepth = -1;
                pixelWidthHeightRatio = 1.0f;
            }
            return new AvcConfig(initializationData, nalUnitLengthFieldLength, width, height, cropLeft, cropTop, cropRight, cropBottom, chromaFormat, bitDepth, pixelWidthHeightRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            // Reached when a truncated record makes an array read fail; the failure is passed to
            // ConfigParseException.wrap with a fixed message.
            throw ConfigParseException.wrap(e, "Error parsing AVC config");
        }
    }
}
