/*
 * Encoder singleton whose class loading registers with AdapterRegistry a nested property
 * description of ModelEntity; encode never completes normally, throwing NullPointerException for
 * null and ClassCastException otherwise.
 */
package unnamed;

public final class SchemaEncoder implements Encoder {
    public static final SchemaEncoder INSTANCE;
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
    static {
        // Shared instance; encode keeps no state.
        INSTANCE = new SchemaEncoder();
        // The innermost property carries EntityTag(1) and tags rise outward, so tag 2 wraps that
        // innermost property and tag 14 the thirteenth; one more property call on ModelEntity
        // wraps the result, giving fourteen property levels before registration.
        Class<ModelEntity> entityClass = ModelEntity.class;
        // Thirteen tagged properties, numbered 2 to 14, nested inside one another
        AdapterRegistry.register(AdapterRegistry.property(ModelEntity.class,
                AdapterRegistry.tagged(AdapterRegistry.property(entityClass,
                AdapterRegistry.tagged(AdapterRegistry.property(entityClass,
                AdapterRegistry.tagged(AdapterRegistry.property(entityClass,
                AdapterRegistry.tagged(AdapterRegistry.property(entityClass,
                AdapterRegistry.tagged(AdapterRegistry.property(entityClass,
                AdapterRegistry.tagged(AdapterRegistry.property(entityClass,
                AdapterRegistry.tagged(AdapterRegistry.property(entityClass,
                AdapterRegistry.tagged(AdapterRegistry.property(entityClass,
                AdapterRegistry.tagged(AdapterRegistry.property(entityClass,
                AdapterRegistry.tagged(AdapterRegistry.property(entityClass,
                AdapterRegistry.tagged(AdapterRegistry.property(entityClass,
                AdapterRegistry.tagged(AdapterRegistry.property(entityClass,
                AdapterRegistry.tagged(AdapterRegistry.property(entityClass,
                new EntityTag(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)));
    }
}
