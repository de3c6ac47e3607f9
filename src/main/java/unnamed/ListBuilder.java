/*
 * Collects items in insertion order, and add returns the builder so calls can be chained.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builds an unmodifiable list. */
public final class ListBuilder {
    private final ArrayList items = new ArrayList();

    public final ListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public final List build() {
        // Copying before wrapping means items added after build never appear in a list already
        // returned.
        return Collections.unmodifiableList(new ArrayList(items));
    }
}
