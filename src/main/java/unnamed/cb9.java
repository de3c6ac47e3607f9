package unnamed;

/** A restart scope: d is the block that recomposes it. */
public final class cb9 {
    public Object d;
}
