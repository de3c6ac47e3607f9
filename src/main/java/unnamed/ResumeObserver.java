package unnamed;

/** Watches the host activity's lifecycle; kind 1 runs the launch splash only while resumed. */
public final class ResumeObserver implements LifecycleTracker.Observer {
    public final int kind;
    public final Object target;

    public ResumeObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleState state) {
        SplashView splash = (SplashView) target;
        if (state == LifecycleState.RESUMED) {
            splash.startAnimation();
        } else if (splash.animator != null) {
            splash.animator.pause();
        }
    }
}
