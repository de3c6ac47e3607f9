package unnamed;

/** The kind of value that a converter produces for JavaScript. */
public enum ValueKind {
    STRING,
    MAP,
    LONG
}
