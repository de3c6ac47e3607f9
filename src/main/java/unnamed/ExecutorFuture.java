package unnamed;

import java.util.concurrent.Future;

/**
 * A future that an executor service hands out for a submitted task.
 */
public interface ExecutorFuture extends Future {
}
