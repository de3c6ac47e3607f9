/*
 * Compositions sit in a LinkedHashSet, so they iterate in the order added, and each is held once.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The compositions alive under one owner. */
public class CompositionRegistry {
    public final Set<Composition> compositions = new LinkedHashSet<>();

    public void unregister(Composition composition) {
        // Removing a composition that is not held leaves the set unchanged.
        this.compositions.remove(composition);
    }
}
