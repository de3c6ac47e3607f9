package unnamed;

import java.util.concurrent.CancellationException;

/** A cancellation with a fixed message; variant 1 skips the stack trace, as it is thrown often. */
public class CancellationBase extends CancellationException {
    public final int variant;

    public CancellationBase(String message, int variant) {
        super(message);
        this.variant = variant;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        if (this.variant == 1) {
            setStackTrace(new StackTraceElement[0]);
            return this;
        }
        return super.fillInStackTrace();
    }
}
