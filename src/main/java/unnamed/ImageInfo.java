package unnamed;

/** What an image file's check found: its type, its upright size, and whether it must become a JPEG. */
public final class ImageInfo {
    public final String mimeType;
    public final int width;
    public final int height;
    public final boolean needsConversion;

    public ImageInfo(String mimeType, int width, int height, boolean needsConversion) {
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.needsConversion = needsConversion;
    }
}
