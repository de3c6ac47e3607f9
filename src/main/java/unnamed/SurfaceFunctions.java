package unnamed;

/** One of the scheme's surface palette or tone functions; kind picks which. */
public final class SurfaceFunctions {
    public final int kind;

    public SurfaceFunctions(int kind) {
        this.kind = kind;
    }
}
