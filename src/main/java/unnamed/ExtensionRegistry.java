package unnamed;

/**
 * The extensions a parser may meet; none are defined, so EMPTY serves every parse.
 */
public final class ExtensionRegistry {
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry();
}
