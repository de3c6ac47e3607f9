package unnamed;

public final class SchemaConstants {
    /** The primary kind of field. */
    public static final Object PRIMARY = "primary";
}
