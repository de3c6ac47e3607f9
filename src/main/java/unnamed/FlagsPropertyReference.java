/*
 * Property reference whose get returns the flags field of a KotlinMetadataFlags, failing with
 * ClassCastException for any other object; ARITY is 0.
 */
package unnamed;

public final class FlagsPropertyReference extends PropertyRef {
    public static final int ARITY;

    public FlagsPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
    @Override
    public final Object get(Object o) {
        return ((KotlinMetadataFlags) o).flags;
    }
    static {
        ARITY = 0;
        new FlagsPropertyReference(KotlinMetadataFlags.class, "flags", "getFlags$kotlin_metadata()I", 0);
    }
}
