package unnamed;

/** How an image is decoded. */
public final class ImageDecodeOptions {
    public static final ImageDecodeOptions DEFAULTS = new ImageDecodeOptions();
}
