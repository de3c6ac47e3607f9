/*
 * Encoder singleton whose class loading registers a CaptureSupport description tagged 1 with
 * AdapterRegistry; encode never completes normally, throwing NullPointerException for null and
 * ClassCastException otherwise.
 */
package unnamed;

public final class NoOpEncoder implements Encoder {
    public static final NoOpEncoder INSTANCE;
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
    static {
        INSTANCE = new NoOpEncoder();
        AdapterRegistry.register(AdapterRegistry.describe(CaptureSupport.class, new CaptureTag(1)));
    }
}
