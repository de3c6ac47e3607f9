/*
 * Base tracing listener with a mutable depth counter; subclasses handle tracing state changes.
 */
package unnamed;

import com.facebook.react.devsupport.inspector.TracingState;

public abstract class TracingStateHandler implements TracingListener {
  public int tracingDepth;

  public abstract void onTracingStateChanged(TracingState tracingState);
}
