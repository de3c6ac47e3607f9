package unnamed;

/** The tone-delta pair function of a secondary color role; kind picks which. */
public final class SecondaryDeltaFunctions {
    public final Object owner;
    public final int kind;

    public SecondaryDeltaFunctions(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
