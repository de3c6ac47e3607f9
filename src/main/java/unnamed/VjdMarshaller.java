/*
 * Encoder singleton whose class initialization builds an AdapterRegistry entry for ModelEntity.
 */
package unnamed;

public final class VjdMarshaller implements Encoder {
    public static final VjdMarshaller INSTANCE = new VjdMarshaller();

    static {
        // Builds seven nested bindField calls on ModelEntity: the innermost wraps
        // ModelAccessor(1), and each outer layer adds the next index, so reading from the inside
        // out gives indices 1 to 7.
        AdapterRegistry.build(AdapterRegistry.bindField(ModelEntity.class, AdapterRegistry.withIndex(AdapterRegistry.bindField(ModelEntity.class, AdapterRegistry.withIndex(AdapterRegistry.bindField(ModelEntity.class, AdapterRegistry.withIndex(AdapterRegistry.bindField(ModelEntity.class, AdapterRegistry.withIndex(AdapterRegistry.bindField(ModelEntity.class, AdapterRegistry.withIndex(AdapterRegistry.bindField(ModelEntity.class, AdapterRegistry.withIndex(AdapterRegistry.bindField(ModelEntity.class, new ModelAccessor(1)), 2)), 3)), 4)), 5)), 6)), 7)));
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
