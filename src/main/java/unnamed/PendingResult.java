package unnamed;

/** The result of an RPC, settled or not. */
public final class PendingResult {
    public final Object result;

    public PendingResult(Object result) {
        this.result = result;
    }

    public Object getResult() {
        return result;
    }
}
