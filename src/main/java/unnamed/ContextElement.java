package unnamed;

/**
 * A context that is one element under its key.
 */
public interface ContextElement extends ExecutionContext {
    ContextKey getKey();
}
