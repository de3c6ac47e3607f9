/*
 * Singleton Encoder whose static initializer registers a CaptureSupport entry with AdapterRegistry
 * when the class loads. encode never returns normally: a non-null value throws ClassCastException
 * and null throws NullPointerException.
 */
package unnamed;

public final class TypeCheckingConsumer implements Encoder {

    public static final TypeCheckingConsumer INSTANCE = new TypeCheckingConsumer();

    static {
        AdapterRegistry.register(
            AdapterRegistry.entry(CaptureSupport.class, new RegistryAction(1))
        );
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value != null) {
            throw new ClassCastException();
        }
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
