package unnamed;

import java.util.LinkedHashMap;

/** The cache's entries by key. */
public final class CountingMap {
    public final Object map = new LinkedHashMap<>();
}
