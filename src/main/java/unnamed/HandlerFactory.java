package unnamed;

import android.os.Looper;

/** Creates handlers on loopers. */
public interface HandlerFactory {
    HandlerWrapper createHandler(Looper looper, Object callback);
}
