package unnamed;

import java.util.Map;

/** Something that gives a product as a map. */
public interface ProductSource {
    Map asMap();
}
