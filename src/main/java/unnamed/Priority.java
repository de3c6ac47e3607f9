package unnamed;

/** Glide's load priority. */
public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
