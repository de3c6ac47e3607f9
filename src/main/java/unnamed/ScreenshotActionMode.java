package unnamed;

import java.util.function.IntPredicate;

/**
 * The mode of a ScreenshotActionRequest. Its values are not in the code; VERIFIER, which the
 * message's schema holds, accepts any number an enum can have.
 */
public final class ScreenshotActionMode {
    public static final IntPredicate VERIFIER = number -> number >= 0;

    private ScreenshotActionMode() {
    }
}
