package unnamed;

/**
 * The builder of its message type.
 */
public final class ScreenshotActionRequestBuilder extends LiteMessageBuilder {
    public ScreenshotActionRequestBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
