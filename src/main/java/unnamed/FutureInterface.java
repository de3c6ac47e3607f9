package unnamed;

/**
 * A future whose task runs on an executor; the same as ExecutorFuture.
 */
public interface FutureInterface extends ExecutorFuture {
}
