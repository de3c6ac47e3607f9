// Stand-in for Reanimated's CSS transitions manager (react-native-reanimated is not served as a build):
// b is R8's name of its per-frame step, which records the frame time that running transitions advance to.
package com.swmansion.reanimated.css;

public final class CSSPlatformTransitionsManager {
    public long frameTimeNanos;
    public int frames;

    public static void b(CSSPlatformTransitionsManager manager, long frameTimeNanos) {
        manager.frameTimeNanos = frameTimeNanos;
        manager.frames++;
    }
}
