/*
 * The static initializer registers an adapter for ModelRecord. It attaches a
 * FieldAccessorFactory(1) to ModelRecord, wraps that with 2, and attaches the result to
 * ModelRecord again. accept throws on every call: a NullPointerException for a null obj and a
 * ClassCastException otherwise.
 */
package unnamed;

public final class ReflectionRegistrar implements ValueEncoder {
   public static final ReflectionRegistrar INSTANCE = new ReflectionRegistrar();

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
      Class<ModelRecord> cls = ModelRecord.class;
      // Runs once, when the class is initialized, for example on first access to INSTANCE.
      AdapterRegistry.register(AdapterRegistry.attach(ModelRecord.class, AdapterRegistry.wrap(AdapterRegistry.attach(cls, new FieldAccessorFactory(1)), 2)));
   }
}
