package unnamed;

/**
 * Builds a lite message: it edits a new mutable instance of the default instance's type.
 */
public class LiteMessageBuilder {
    public final LiteMessage defaultInstance;
    public LiteMessage instance;

    public LiteMessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (LiteMessage) defaultInstance.dynamicMethod(4, null);
    }
}
