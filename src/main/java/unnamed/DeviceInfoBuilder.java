package unnamed;

/**
 * The builder of its message type.
 */
public final class DeviceInfoBuilder extends LiteMessageBuilder {
    public DeviceInfoBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
