package unnamed;

/**
 * What an H.264 sequence parameter set gives: the profile, constraint flags and level, the
 * cropped picture size and pixel aspect ratio, the chroma format, the luma and chroma bit depths
 * less 8 (cropLeftMinus8, cropTopMinus8), the right and bottom crop offsets, and the luma bit depth.
 */
public final class SpsData {
    public int profileIdc;
    public int constraintFlags;
    public int levelIdc;
    public int width;
    public int height;
    public float pixelWidthHeightRatio = 1.0f;
    public int chromaFormat;
    public int cropLeftMinus8;
    public int cropTopMinus8;
    public int cropRight;
    public int cropBottom;
    public int bitDepth;
}
