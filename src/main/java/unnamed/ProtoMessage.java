/*
 * Lite message with one shared default instance, registered for its class at load time;
 * dynamicMethod answers numbered requests from the base class.
 */
package unnamed;

public final class ProtoMessage extends LiteMessage implements LiteMessageContract {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;
    private NestedMessage payload;

    static {
        ProtoMessage defaultMessage = new ProtoMessage();
        DEFAULT_INSTANCE = defaultMessage;
        LiteMessage.registerDefaultInstance(ProtoMessage.class, defaultMessage);
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage other) {
        // Request numbers start at 1: 1 gives byte 1, 3 gives schema info over the default
        // instance, 4 a new instance, 5 a builder and 6 the default instance; 2 and unknown
        // numbers give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
