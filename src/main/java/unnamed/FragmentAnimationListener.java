/*
 * Reacts to a fragment operation's view animation. When the animation ends, it posts a
 * SelectorRunnable carrying the container, the view and the completion callback onto the
 * container. It logs verbose start and end messages when FragmentLog.isLoggingEnabled(2) allows
 * it.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public final class FragmentAnimationListener implements Animation.AnimationListener {
	public final FragmentOperation operation;
	public final ViewGroup container;
	public final View view;
	public final CompletionCallback completionCallback;
	
	public FragmentAnimationListener(FragmentOperation op, ViewGroup viewGroup, View view, CompletionCallback callback) {
		operation = op;
		container = viewGroup;
		this.view = view;
		completionCallback = callback;
	}
	
	@Override
	public final void onAnimationEnd(Animation animation) {
		// Throws NullPointerException if the animation is null, before any work is done.
		animation.getClass();
		// Posting queues the runnable on the container's message queue instead of running it
		// inside the animation callback.
		container.post(new SelectorRunnable(container, view, completionCallback, 12));
		if (FragmentLog.isLoggingEnabled(2)) {
			Log.v("FragmentManager", "Animation from operation " + operation + " has ended.");
		}
	}
	
	@Override
	public final void onAnimationRepeat(Animation animation) {
		animation.getClass();
	}
	
	@Override
	public final void onAnimationStart(Animation animation) {
		animation.getClass();
		if (FragmentLog.isLoggingEnabled(2)) {
			Log.v("FragmentManager", "Animation from operation " + operation + " has reached onAnimationStart.");
		}
	}
}
