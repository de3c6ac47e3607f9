package unnamed;

/** Handles the data-collection-default change event; kind picks the handler. */
public final class AutoInitHandler {
    public final int kind;

    public AutoInitHandler(int kind) {
        this.kind = kind;
    }
}
