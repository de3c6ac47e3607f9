/*
 * Forwards three calls to AdapterRegistry and returns its results unchanged.
 */
package unnamed;

import java.util.List;

/**
 * AdapterRegistry's steps under the names UnitConverter uses.
 */
public final class Descriptors {
    /**
     * Private, so the class serves only as a holder of static forwarders.
     */
    private Descriptors() {
    }

    public static FieldSpec annotate(Class type, Object inner) { return AdapterRegistry.bind(type, inner); }
    public static FieldSpec withTag(Object spec, int tag) { return AdapterRegistry.tag(spec, tag); }
    public static List<FieldDescriptor> build(Object spec) { return AdapterRegistry.register(spec); }
}
