/*
 * Holds a product's id and title and turns them into a map for the JS side.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A store product's details. */
public final class ProductDetailsItem implements ProductValue {
    public final String id;
    public final String title;

    public ProductDetailsItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public final Map toMap() {
        // LinkedHashMap keeps the keys in insertion order: id, then title.
        Map map = new LinkedHashMap();
        map.put("id", id);
        map.put("title", title);
        return map;
    }
}
