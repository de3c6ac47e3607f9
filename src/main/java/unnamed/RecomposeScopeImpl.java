package unnamed;

/** A restart scope: d is the block that recomposes it. */
public final class RecomposeScopeImpl {
    public Object d;
}
