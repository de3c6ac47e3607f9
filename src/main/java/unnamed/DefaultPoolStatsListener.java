package unnamed;

/** The pool stats listener that keeps no statistics. */
public final class DefaultPoolStatsListener implements PoolStatsListener {
}
