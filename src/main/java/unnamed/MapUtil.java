package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's mapOf(pairs): a map that keeps the pairs' order. */
public final class MapUtil {
    private MapUtil() {
    }

    public static Map mapOf(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map ofPairs(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
