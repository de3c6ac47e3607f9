/*
 * A Function1 completion handler whose kind picks its work. Kind 0 runs a LockedAction while
 * holding a StoreLock's monitor. Kind 1 reports a Throwable and cancels a SequentialScope and its
 * queued work. Any other kind forwards a position to a SeekingCallback.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchingCompletionHandler extends AbstractCompletion implements Function1 {
	public final int kind;
	public final Object first;
	public final Object second;

	@Override
	public final Object invoke(Object value) {
		Unit unit;
		Unit result;
		switch (this.kind) {
		case 0:
			StoreLock lock = (StoreLock) this.first;
			LockedAction action = (LockedAction) this.second;
			synchronized (lock) {
				action.perform();
			}
			result = Unit.INSTANCE;
			break;
		case 1:
			Throwable th = (Throwable) value;
			((ErrorCallback) this.first).invoke(th);
			SequentialScope scope = (SequentialScope) ((ContinuationOwner) this.second).scope;
			scope.cancel(th, false);
			// Fail every pending update until the queue is drained
			do {
				Object next = scope.poll();
				// The loop stops at the first ScopeMarker or when poll yields null, since both
				// leave scopeHolder null.
				ScopeHolder scopeHolder = next instanceof ScopeMarker ? null : (ScopeHolder) next;
				unit = null;
				if (scopeHolder != null) {
					// A null throwable is replaced by a CancellationException, so each job is
					// cancelled with a cause.
					scopeHolder.job.cancel(th == null ? new CancellationException("DataStore scope was cancelled before updateData could complete") : th);
					unit = Unit.INSTANCE;
				}
			} while (unit != null);
			result = Unit.INSTANCE;
			break;
		default:
			((SeekingCallback) value).handle((ResultHolder) this.first, 0, 0, ((CallbackState) this.second).position);
			result = Unit.INSTANCE;
		}

		return result;
	}

	public SwitchingCompletionHandler(Object first, int kind, Object second) {
		super(1);
		this.kind = kind;
		this.first = first;
		this.second = second;
	}
}
