package unnamed;

import java.util.List;

/**
 * AdapterRegistry's steps under R8's names (m binds, q adds a tag, v registers).
 */
public final class mgb {
    private mgb() {
    }

    public static FieldSpec m(Class type, Object inner) { return AdapterRegistry.bind(type, inner); }
    public static FieldSpec q(Object spec, int tag) { return AdapterRegistry.tag(spec, tag); }
    public static List<FieldDescriptor> v(Object spec) { return AdapterRegistry.register(spec); }
}
