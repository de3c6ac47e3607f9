package unnamed;

import com.facebook.react.bridge.WritableMap;

/**
 * A gesture handler's tag, its current state and its pointer count, as events report them.
 */
public class HandlerState {
    public int handlerTag;
    public int state;
    public int numberOfPointers;

    public void addEventData(WritableMap map) {
        map.putInt("numberOfPointers", numberOfPointers);
    }
}
