package unnamed;

/** One of the scheme's palette or tone functions; kind picks which, owner is the scheme builder. */
public final class PaletteFunctions {
    public final int kind;
    public final Object owner;

    public PaletteFunctions(int kind) {
        this(null, kind);
    }

    public PaletteFunctions(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
