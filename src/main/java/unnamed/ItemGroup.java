/*
 * Wraps an iterable of items and hands back the same reference it was given.
 */
package unnamed;

/** A group of items. */
public final class ItemGroup {
    public final Iterable items;

    public ItemGroup(Iterable items) {
        this.items = items;
    }

    public Iterable getItems() {
        return items;
    }
}
