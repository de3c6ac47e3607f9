package unnamed;

/** A composable's restart scope: the block that recomposes it. */
public final class RestartScope {
    public Object updateBlock;
}
