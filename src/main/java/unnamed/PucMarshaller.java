/*
 * Encoder singleton whose class initialization builds an AdapterRegistry entry for ModelRecord.
 */
package unnamed;

public final class PucMarshaller implements Encoder {
    public static final PucMarshaller INSTANCE = new PucMarshaller();

    static {
        // Builds three nested bindings of ModelRecord: the innermost uses FieldAccessorFactory(1),
        // and the outer two add tags 2 and 3.
        AdapterRegistry.build(AdapterRegistry.bind(ModelRecord.class, AdapterRegistry.withTag(AdapterRegistry.bind(ModelRecord.class, AdapterRegistry.withTag(AdapterRegistry.bind(ModelRecord.class, new FieldAccessorFactory(1)), 2)), 3)));
    }

    @Override
    public final void set(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
