package unnamed;

import com.facebook.react.bridge.WritableMap;

/**
 * Writes a gesture's own data into an event body.
 */
public interface EventDataBuilder {
    void buildEventData(WritableMap map);
}
