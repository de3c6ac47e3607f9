/*
 * Contract for a single task that returns a PendingResult when run.
 */
package unnamed;

public interface DeferredTask {
    public PendingResult run();
}
