/*
 * Lite protobuf-style message holding a target, a fallback target and a mode. Each field's
 * presence is recorded in bitField0_, with bits 1, 2 and 4 set by setTarget, setFallback and
 * setMode. Instances come from the shared DEFAULT_INSTANCE through newBuilder or dispatch, which
 * the static block registers with ProtoMessage.
 */
package unnamed;

public final class ScreenshotActionRequest extends LiteMessage {
    private static final ScreenshotActionRequest DEFAULT_INSTANCE = new ScreenshotActionRequest();
    private int bitField0_;
    private ActionTarget target_;
    private ActionTarget fallback_;
    private int mode_;

    public static ScreenshotActionRequestBuilder newBuilder() {
        return (ScreenshotActionRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTarget(ScreenshotActionRequest newInstance, ActionTarget value) {
        newInstance.target_ = value;
        newInstance.bitField0_ |= 1;
    }

    public static void setFallback(ScreenshotActionRequest newInstance, ActionTarget value) {
        newInstance.fallback_ = value;
        newInstance.bitField0_ |= 2;
    }

    public static void setMode(ScreenshotActionRequest newInstance, int value) {
        // The stored mode is one less than the value given. Example: setMode(x, 3) stores 2.
        newInstance.mode_ = value - 1;
        newInstance.bitField0_ |= 4;
    }

    @Override
    public final Object dispatch(int n) {
        // The index is shifted down by one. For n of 1 the method returns the byte 1; 3 gives
        // schema info, 4 a new message, 5 a builder and 6 the default instance; any other n
        // throws.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new ScreenshotActionRequestBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                return new ScreenshotActionRequest();
            }
            case 2: {
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ScreenshotActionMode.VERIFIER});
            }
            case 0: 
        }
        return (byte)1;
    }

    static {
        ProtoMessage.registerDefaultInstance(ScreenshotActionRequest.class, DEFAULT_INSTANCE);
    }
}
