package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The module that error declarations belong to (ErrorTypes), and the error reporting of a module:
 * its state, made on first use, queues messages for the UI thread (MessageSink).
 */
public class ErrorModule implements Declaration {
    public static final ErrorModule INSTANCE = new ErrorModule(null);

    public final Lazy errorState;

    public ErrorModule(AndroidCapability capability) {
        this.errorState = LazyKt.lazy(() -> new ErrorState(capability));
    }

    @Override
    public Declaration owner() {
        return null;
    }

    @Override
    public String toString() {
        return "<Error module>";
    }
}
