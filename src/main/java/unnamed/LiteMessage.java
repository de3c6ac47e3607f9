package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A message of generated lite code. Its generated class answers dynamicMethod (or dispatch, the
 * same method under another name, which dynamicMethod leads to) for each method number:
 * 1 memoized is-initialized, 2 set it, 3 the schema info, 4 a new mutable instance, 5 a new
 * builder, 6 the default instance.
 */
public abstract class LiteMessage {
    private static final Map<Class, LiteMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, LiteMessage defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static void registerDefault(Class type, LiteMessage defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    public Object dynamicMethod(int method, LiteMessage argument) {
        return dispatch(method);
    }

    public Object dispatch(int method) {
        throw new UnsupportedOperationException("No generated method " + method + " in " + getClass().getName());
    }

    public final LiteMessageBuilder createBuilder() {
        return (LiteMessageBuilder) dynamicMethod(5, null);
    }
}
