package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** A task of React Native's reload chain: each continuation runs on its executor once this task is done, and gives the next task's result. */
public final class ReloadFuture {
    public final CompletableFuture<Object> result;

    public ReloadFuture(CompletableFuture<Object> result) {
        this.result = result;
    }

    public ReloadFuture continueWith(Function<ReloadFuture, Object> continuation, Executor executor) {
        return new ReloadFuture(result.handleAsync((value, error) -> continuation.apply(this), executor));
    }
}
