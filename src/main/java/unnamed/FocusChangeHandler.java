/*
 * Routes a view focus change to one of five behaviours chosen by kind, with target cast to the
 * type that behaviour expects. Kinds 0 to 3 call a static helper on AndroidComposerView, reapply a
 * FocusStateHolder's current focus, hide the soft keyboard for an EditText group, or update a
 * FocusTracker. Any other kind makes a FocusEditText dispatch a FieldEvent.
 */
package unnamed;

import ai.belnovo.composer.AndroidComposerView;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        int k = kind;
        Object h = target;
        switch (k) {
            case 0:
                AndroidComposerView.a((AndroidComposerView) h, v, hasFocus);
                break;
            case 1:
                FocusStateHolder holder = ((FocusStateHolder) h);
                holder.applyFocus(holder.currentFocus());
                break;
            case 2:
                EditText[] targetsForPanel = ((EditText[]) h);
                boolean hasFocus2 = false;
                for (EditText et : targetsForPanel) {
                    if (et.hasFocus()) {
                        hasFocus2 = true;
                    }
                }
                // The keyboard is hidden only when no EditText in the array has focus. If no
                // InputMethodManager is available, hiding is skipped.
                if (!hasFocus2) {
                    InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(InputMethodManager.class);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                break;
            case 3:
                FocusTracker this_ = ((FocusTracker) h);
                this_.focused = hasFocus;
                this_.updateState();
                // Losing focus also deactivates the tracker and clears activePending, after
                // updateState has already seen the new focused value.
                if (!hasFocus) {
                    this_.setActive(false);
                    this_.activePending = false;
                }
                break;
            default:
                FocusEditText editText = ((FocusEditText) h);
                int i = editText.ownerId;
                int id = editText.getId();
                // Event code 23 is sent on gaining focus and 21 on losing it, both with ownerId
                // and the view id.
                editText.dispatch(hasFocus ? new FieldEvent(i, id, 23) : new FieldEvent(i, id, 21));
        }
    }
}
