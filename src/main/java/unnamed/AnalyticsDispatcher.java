package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class AnalyticsDispatcher {
    public PeriodTracker periods;
    public <T> T eventTimeFor(PeriodInfo p0) {
        throw new UnsupportedOperationException();
    }
    public <T> T sendEvent(Object p0, int p1, AnalyticsEventLambda p2) {
        throw new UnsupportedOperationException();
    }
}
