package unnamed;

/** A context bound to a coroutine scope (ScopedContext). */
public abstract class ScopedContextBase {
    public final ContextScope scope;

    protected ScopedContextBase(ContextScope scope) {
        this.scope = scope;
    }
}
