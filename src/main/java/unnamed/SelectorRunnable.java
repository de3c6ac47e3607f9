package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Posted by FragmentAnimationListener (kind 12): ends the view's animation in its container and reports completion. */
public final class SelectorRunnable implements Runnable {
    public final ViewGroup container;
    public final View view;
    public final CompletionCallback callback;
    public final int kind;

    public SelectorRunnable(ViewGroup container, View view, CompletionCallback callback, int kind) {
        this.container = container;
        this.view = view;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        container.endViewTransition(view);
        callback.onComplete();
    }
}
