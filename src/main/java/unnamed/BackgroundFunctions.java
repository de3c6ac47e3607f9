package unnamed;

/** One of the scheme's background, palette or tone functions; kind picks which. */
public final class BackgroundFunctions {
    public final int kind;
    public final Object owner;

    public BackgroundFunctions(int kind) {
        this(null, kind);
    }

    public BackgroundFunctions(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
