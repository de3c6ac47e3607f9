/*
 * Singleton value encoder that is registered with AdapterRegistry when the class loads; its encode
 * throws whatever it receives.
 */
package unnamed;

public final class ThrowingSetterDelegate implements ValueEncoder {
  public static final ThrowingSetterDelegate INSTANCE;

  static {
    ThrowingSetterDelegate delegate = new ThrowingSetterDelegate();
    INSTANCE = delegate;
    AdapterRegistry.register(AdapterRegistry.bind(ModelEntity.class, AdapterRegistry.withDepth(AdapterRegistry.bind(ModelEntity.class, AdapterRegistry.withDepth(AdapterRegistry.bind(ModelEntity.class, new FieldTag(1)), 2)), 3)));
  }

  @Override
  public final void encode(Object input, Object output) {
    if (input == null) {
      ObjectEncoderContext ctx = (ObjectEncoderContext) output;
      // throw null raises NullPointerException for null input; every other input gets
      // ClassCastException.
      throw null;
    }
    throw new ClassCastException();
  }
}
