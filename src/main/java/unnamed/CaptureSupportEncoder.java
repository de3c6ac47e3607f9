/*
 * Singleton ValueEncoder. Its static initializer runs once at class load, creates INSTANCE, then
 * registers with AdapterRegistry a CaptureSupport entry carrying RegistryAction(1).
 */
package unnamed;

public final class CaptureSupportEncoder implements ValueEncoder {
  public static final CaptureSupportEncoder INSTANCE;

  static {
    INSTANCE = new CaptureSupportEncoder();
    AdapterRegistry.register(
            AdapterRegistry.entry(CaptureSupport.class, new RegistryAction(1)));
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
