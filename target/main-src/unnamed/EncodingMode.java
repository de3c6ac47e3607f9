package unnamed;

public enum EncodingMode {
    DEFAULT,
    SIGNED,
    FIXED
}
