package unnamed;

import java.util.Map;

/** A product that the JS side receives as a map. */
public interface ProductValue {
    Map toMap();
}
