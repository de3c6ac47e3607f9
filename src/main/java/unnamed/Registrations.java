/*
 * Forwards every call to AdapterRegistry: both entry methods to bind, both index methods to tag,
 * and register unchanged, so record and entity registrars build identical specs.
 */
package unnamed;

import java.util.List;

/**
 * AdapterRegistry's steps under the names the record and entity registrars use.
 */
public final class Registrations {
    /**
     * Holds static forwarders only.
     */
    private Registrations() {
    }

    public static FieldSpec recordEntry(Class type, Object inner) { return AdapterRegistry.bind(type, inner); }
    public static FieldSpec entityEntry(Class type, Object inner) { return AdapterRegistry.bind(type, inner); }
    public static FieldSpec recordIndex(Object spec, int tag) { return AdapterRegistry.tag(spec, tag); }
    public static FieldSpec entityIndex(Object spec, int tag) { return AdapterRegistry.tag(spec, tag); }
    public static List<FieldDescriptor> register(Object spec) { return AdapterRegistry.register(spec); }
}
