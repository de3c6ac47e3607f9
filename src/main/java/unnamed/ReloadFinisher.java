package unnamed;

import com.facebook.react.runtime.ReactHostImpl;
import java.util.function.Function;

/** R8-merged continuation of React Native's host; kind 1 ends a reload with the task's result (the host is a stand-in). */
public final class ReloadFinisher implements Function<ReloadFuture, Object> {
    public final ReactHostImpl host;
    public final int kind;

    public ReloadFinisher(ReactHostImpl host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object apply(ReloadFuture task) {
        return task.result.join();
    }
}
