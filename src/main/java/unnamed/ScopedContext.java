/*
 * Passes the scope to the ScopedContextBase constructor and adds nothing else.
 */
package unnamed;

public final class ScopedContext extends ScopedContextBase {
    public ScopedContext(ContextScope scope) {
        super(scope);
    }
}
