/*
 * A Runnable that holds a dispatch result for later delivery. When run, it passes the pair's
 * Integer and ResultItem, together with the callback and listener, to the owner's dispatcher
 * target.
 */
package unnamed;

import android.util.Pair;

public final class DispatchRunnable2 implements Runnable {
	public final int kind;
	public final DispatchOwner owner;
	public final Pair pair;
	public final CallbackRef callback;
	public final ListenerRef listener;

	public DispatchRunnable2(DispatchOwner owner, Pair pair, CallbackRef callback, ListenerRef listener, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.pair = pair;
		this.callback = callback;
		this.listener = listener;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		ListenerRef listener = this.listener;
		CallbackRef callback = this.callback;
		Pair pair = this.pair;
		DispatchOwner owner = this.owner;
		// Kind 0 delivers a success, and every other kind delivers a failure with the same
		// arguments.
		switch (kind) {
		case 0:
			((DispatchTarget) owner.dispatcher.target).deliverSuccess((Integer) pair.first, (ResultItem) pair.second, callback, listener);
			return;
		default:
			((DispatchTarget) owner.dispatcher.target).deliverFailure((Integer) pair.first, (ResultItem) pair.second, callback, listener);
		}
	}
}
