/*
 * Forwards three static calls to AdapterRegistry unchanged: register goes to bind, withOrder to
 * tag, and commit to register.
 */
package unnamed;

import java.util.List;

/**
 * AdapterRegistry's steps under the names ObjectAcceptor uses.
 */
public final class ClassRegistry {
    /**
     * Private, so the class is never instantiated and only holds these forwards.
     */
    private ClassRegistry() {
    }

    public static FieldSpec register(Class type, Object inner) { return AdapterRegistry.bind(type, inner); }
    public static FieldSpec withOrder(Object spec, int tag) { return AdapterRegistry.tag(spec, tag); }
    public static List<FieldDescriptor> commit(Object spec) { return AdapterRegistry.register(spec); }
}
