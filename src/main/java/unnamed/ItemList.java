/*
 * A mutable item list that is either replaced wholesale or spliced into.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The items a media list shows. */
public final class ItemList {
    public final ArrayList items = new ArrayList();

    public final void setItems(List newItems) {
        items.clear();
        items.addAll(newItems);
    }

    /**
     * index runs from 0 to the current size inclusive; outside that range, addAll throws
     * IndexOutOfBoundsException.
     */
    public final void insertItems(List newItems, int index) {
        items.addAll(index, newItems);
    }
}
