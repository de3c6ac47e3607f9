/*
 * Passes each ActionMode.Callback call unchanged to the wrapped callback and returns its result,
 * so a subclass can override single steps and keep the rest delegated.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ActionCallbackAdapter implements ActionMode.Callback {
    public final ActionMode.Callback callback;

    public ActionCallbackAdapter(ActionMode.Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // The wrapped callback's answer decides whether the action mode starts; false aborts it.
        return callback.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return callback.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return callback.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        callback.onDestroyActionMode(mode);
    }
}
