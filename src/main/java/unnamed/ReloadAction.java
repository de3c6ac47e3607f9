package unnamed;

import com.facebook.react.runtime.ReactHostImpl;
import java.util.function.Function;

/** R8-merged continuation of React Native's host; kind 3 reloads the host for its reason once the task before is done. */
public final class ReloadAction implements Function<ReloadFuture, Object> {
    public final ReactHostImpl host;
    public final String reason;
    public final int kind;

    public ReloadAction(ReactHostImpl host, String reason, int kind) {
        this.host = host;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public Object apply(ReloadFuture task) {
        return host.f(reason);
    }
}
