package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class Bridge {
    public final Map observers = new LinkedHashMap();
    public StateValue state;
}
