package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The device quirks that apply, by class; none are known under Robolectric. */
public final class QuirkRegistry {
    public static final Map<Class, Object> quirks = new HashMap<>();
}
