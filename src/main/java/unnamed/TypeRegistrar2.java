/*
 * Provides a singleton ObjectEncoder whose a method throws on every input. Loading the class also
 * registers a CaptureSupport adapter built with IndexedHandler(1).
 */
package unnamed;

public final class TypeRegistrar2 implements ObjectEncoder {
    public static final TypeRegistrar2 INSTANCE;

    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            vs7 context = (vs7) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new TypeRegistrar2();
        AdapterRegistry.register(AdapterRegistry.create(CaptureSupport.class, new IndexedHandler(1)));
    }
}
