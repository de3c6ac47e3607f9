package unnamed;

/** An event of the updates state machine, by its type. */
public abstract class DocumentFileBase {
    public final Object type;

    public DocumentFileBase(Object type) {
        this.type = type;
    }
}
