package unnamed;

/** A field of a given kind and size. */
public final class SizedDescriptor extends Descriptor {
    public final Object kind;
    public final int size;

    public SizedDescriptor(Object kind, int size) {
        this.kind = kind;
        this.size = size;
    }
}
