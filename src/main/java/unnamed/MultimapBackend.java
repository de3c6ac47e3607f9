package unnamed;

import java.util.Map;

/**
 * The multimap behind its map views: each key maps to the collection of its values.
 */
public class MultimapBackend {
    public final Map map;

    public MultimapBackend(Map map) {
        this.map = map;
    }
}
