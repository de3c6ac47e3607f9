package unnamed;

/** A coroutine scope: the context that coroutines started in it run with. */
public final class ContextScope {
    public final ExecutionContext context;

    public ContextScope(ExecutionContext context) {
        this.context = context;
    }
}
