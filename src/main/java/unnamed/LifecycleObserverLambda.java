package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class LifecycleObserverLambda {
    public LifecycleObserverLambda(LifecycleCallback p0, int p1, LifecycleHost p2) {
    }
    public LifecycleObserverLambda() {
    }
}
