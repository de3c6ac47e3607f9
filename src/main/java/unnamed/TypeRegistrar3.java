/*
 * The static initializer registers an adapter for ModelEntity. It binds a FieldAccessorSpec(1) to
 * ModelEntity, nests that with 2, and binds the result to ModelEntity again. accept throws on
 * every call: a NullPointerException for a null obj and a ClassCastException otherwise.
 */
package unnamed;

public final class TypeRegistrar3 implements ValueEncoder {
   public static final TypeRegistrar3 INSTANCE = new TypeRegistrar3();

   @Override
   public final void accept(Object obj, Object context) {
      if (obj == null) {
         EncodingContext encodingContext = (EncodingContext)context;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }

   static {
      Class<ModelEntity> cls = ModelEntity.class;
      // Runs once, when the class is initialized, for example on first access to INSTANCE.
      AdapterRegistry.register(AdapterRegistry.bind(ModelEntity.class, AdapterRegistry.nest(AdapterRegistry.bind(cls, new FieldAccessorSpec(1)), 2)));
   }
}
