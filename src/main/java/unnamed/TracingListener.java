package unnamed;

import com.facebook.react.devsupport.inspector.TracingState;

/**
 * Told when performance tracing starts or stops.
 */
public interface TracingListener {
    void onTracingStateChanged(TracingState tracingState);
}
