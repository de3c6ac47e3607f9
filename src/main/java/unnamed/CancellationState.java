package unnamed;

/**
 * The value of a cancelled future.
 */
public final class CancellationState {
    public final boolean mayInterruptIfRunning;

    public CancellationState(boolean mayInterruptIfRunning) {
        this.mayInterruptIfRunning = mayInterruptIfRunning;
    }
}
