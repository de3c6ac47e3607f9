package unnamed;

/** The image format class of a stream surface. */
public enum ConfigType {
    PRIV,
    YUV,
    JPEG,
    JPEG_R,
    RAW
}
