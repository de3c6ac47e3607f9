package unnamed;

/**
 * What SequentialScope.poll gives when nothing is queued.
 */
public final class ScopeMarker {
    public static final ScopeMarker EMPTY = new ScopeMarker();

    private ScopeMarker() {
    }
}
