package unnamed;

/**
 * A MessageSchemaInfo under another name.
 */
public final class MessageLayout extends MessageSchemaInfo {
    public MessageLayout(LiteMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
