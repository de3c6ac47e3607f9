package unnamed;

/** Glide's load priority. */
public enum zm8 {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
