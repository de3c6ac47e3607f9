package unnamed;

/**
 * A generated message's field layout: its default instance, the layout string and the objects the
 * string refers to. The generated code here leaves the strings blank, so no layout can be read
 * from them.
 */
public class MessageSchemaInfo implements SchemaInfo, SchemaSource {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
