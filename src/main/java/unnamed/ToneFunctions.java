package unnamed;

/** One of the scheme's palette or tone functions; kind picks which. */
public final class ToneFunctions {
    public final int kind;

    public ToneFunctions(int kind) {
        this.kind = kind;
    }
}
