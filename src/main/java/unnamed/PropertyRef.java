package unnamed;

/** The property that a delegate serves: its owner class, name and JVM signature (Kotlin's property reference). */
public abstract class PropertyRef {
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public PropertyRef(Class owner, String name, String signature, int flags) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    /** The property's value on the receiver. */
    public abstract Object get(Object receiver);
}
