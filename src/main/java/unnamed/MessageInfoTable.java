/*
 * Adds nothing to MessageSchemaInfo; its constructor passes the default instance, the layout
 * string and the objects straight through.
 */
package unnamed;

/**
 * A MessageSchemaInfo under another name.
 */
public final class MessageInfoTable extends MessageSchemaInfo {
    public MessageInfoTable(LiteMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
