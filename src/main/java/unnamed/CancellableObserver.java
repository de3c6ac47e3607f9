/*
 * Forwards events to a delegate observer until cancel is called; cancellation cannot be undone,
 * and the atomic flag lets any thread cancel.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableObserver implements Observer {

  public final AtomicBoolean cancelled;
  public final Observer delegate;

  public CancellableObserver(Observer delegate) {
    this.cancelled = new AtomicBoolean(false);
    this.delegate = delegate;
  }

  @Override
  public final void onEvent(Event event) {
    if (!cancelled.get()) {
      this.delegate.onEvent(event);
    }
  }

  public final void cancel() {
    cancelled.set(true);
  }
}
