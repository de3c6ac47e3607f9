/*
 * Exposes a singleton PayloadEncoder whose static initializer also builds descriptor annotations
 * for CaptureSupport; encode always throws, a NullPointerException for null and a
 * ClassCastException otherwise.
 */
package unnamed;

public final class UnitConverter implements PayloadEncoder {
   public static final UnitConverter INSTANCE;

   static {
      INSTANCE = new UnitConverter();
      Descriptors.build(Descriptors.annotate(CaptureSupport.class, Descriptors.withTag(Descriptors.annotate(CaptureSupport.class, new RegistryAction(1)), 2)));
   }

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         PayloadEncoderContext encoderContext = (PayloadEncoderContext)context;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
