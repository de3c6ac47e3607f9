package unnamed;

import android.view.View;

/**
 * The Android view that a composition shows in. Compose's own view is not rebuilt: the container is
 * ready for composition once its view is attached to a window, and runs the listener then.
 */
public final class AndroidContainer {
    public final View view;
    public DisposeHook disposeHook;
    public ReadyListener pendingListener;

    public AndroidContainer(View view) {
        this.view = view;
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ReadyListener listener = pendingListener;
                pendingListener = null;
                if (listener != null) {
                    listener.invoke();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getView() {
        return this.view;
    }

    public void setOnReadyForComposition(ReadyListener listener) {
        if (this.view.isAttachedToWindow()) {
            listener.invoke();
        } else {
            this.pendingListener = listener;
        }
    }
}
