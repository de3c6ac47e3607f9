package unnamed;

/** How far an activity's launch splash has run, and whether it runs without animation. */
public final class SplashTiming {
    public long elapsed;
    public final boolean skipAnimation;

    public SplashTiming(boolean skipAnimation) {
        this.skipAnimation = skipAnimation;
    }
}
