package unnamed;

import android.animation.ValueAnimator;

import java.util.WeakHashMap;

/**
 * One timing per activity, so a splash made again for the same activity continues where the last
 * one stood. With animations off in the system settings the splash is skipped.
 */
public final class SplashTimingFactory {
    private static final WeakHashMap<HostActivity, SplashTiming> timings = new WeakHashMap<>();

    public static SplashTiming create(HostActivity activity) {
        SplashTiming timing = timings.get(activity);
        if (timing == null) {
            timing = new SplashTiming(!ValueAnimator.areAnimatorsEnabled());
            timings.put(activity, timing);
        }
        return timing;
    }
}
