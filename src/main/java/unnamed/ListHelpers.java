/*
 * Copies the varargs into a new, growable ArrayList, unlike the fixed-size view of Arrays.asList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListHelpers {
    public static List listOf(Object... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
