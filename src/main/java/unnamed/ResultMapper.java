package unnamed;

import java.util.function.Function;

/** R8-merged continuation; kind 1 passes the task's result on. */
public final class ResultMapper implements Function<ReloadFuture, Object> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(ReloadFuture task) {
        return task.result.join();
    }
}
