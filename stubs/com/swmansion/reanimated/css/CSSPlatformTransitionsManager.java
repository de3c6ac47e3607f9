// Stand-in for Reanimated's CSS transitions manager (react-native-reanimated is not served as a build):
// b is R8's name of its per-frame step; with no transitions engine behind it, the step does nothing.
package com.swmansion.reanimated.css;

public final class CSSPlatformTransitionsManager {
    public static void b(CSSPlatformTransitionsManager manager, long frameTimeNanos) {
    }
}
