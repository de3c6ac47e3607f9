package unnamed;

/**
 * The shared empty value passed where no arguments are given.
 */
public final class AnyType {
    public static final AnyType INSTANCE = new AnyType();
}
