/*
 * Builds a map from Kotlin pairs through MapsKt.mapOf, which keeps their order.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapFactory {
    public static Map fromPairs(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
