package unnamed;

/** The tone-delta pair function of a color role; kind picks which. */
public final class DeltaPairFunctions {
    public final Object owner;
    public final int kind;

    public DeltaPairFunctions(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
