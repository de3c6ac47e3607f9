package unnamed;

/** The composition local that provides the state registry (its default: none). */
public final class RegistryLocals {
    public static final LocalKey localRegistry = new LocalKey(null);
}
