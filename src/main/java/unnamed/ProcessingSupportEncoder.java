/*
 * Singleton ValueEncoder. Its static initializer runs once at class load, creates INSTANCE, then
 * registers with AdapterRegistry a keyed ProcessingSupport entry carrying ProcessingAction(1).
 */
package unnamed;

public final class ProcessingSupportEncoder implements ValueEncoder {
  public static final ProcessingSupportEncoder INSTANCE;

  static {
    INSTANCE = new ProcessingSupportEncoder();
    AdapterRegistry.register(
            AdapterRegistry.keyedEntry(ProcessingSupport.class, new ProcessingAction(1)));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    if (obj == null) {
      EncoderContext context = (EncoderContext) obj2;
      throw null;
    }
    throw new ClassCastException();
  }
}
