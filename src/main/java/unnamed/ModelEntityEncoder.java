/*
 * ValueEncoder singleton. Its static initializer registers ModelEntity with AdapterRegistry,
 * adding an annotation built from FieldTag 1 and then tag 2. encode ends only by throwing, for
 * null and non-null values alike.
 */
package unnamed;

public final class ModelEntityEncoder implements ValueEncoder {
    public static final ModelEntityEncoder INSTANCE;

    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            EncodingContext context = (EncodingContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new ModelEntityEncoder();
        Class<ModelEntity> entityClass = ModelEntity.class;
        AdapterRegistry.register(AdapterRegistry.withAnnotation(ModelEntity.class, AdapterRegistry.withTag(AdapterRegistry.withAnnotation(entityClass, new FieldTag(1)), 2)));
    }
}
