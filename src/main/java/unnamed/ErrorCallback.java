package unnamed;

/**
 * Told of the failure (or null) that ended a scope.
 */
public interface ErrorCallback {
    void invoke(Throwable error);
}
