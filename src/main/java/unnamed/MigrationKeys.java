package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** ALL, matched by identity, stands for every key of a preferences file. */
public final class MigrationKeys {
    public static final Set<String> ALL = Collections.unmodifiableSet(new LinkedHashSet<>());

    private MigrationKeys() {
    }
}
