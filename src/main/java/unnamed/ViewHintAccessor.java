/*
 * Static helpers that read and write a view's accessibility state description through the matching
 * View getter and setter.
 */
package unnamed;

import android.view.View;

/** A view's accessibility state description. */
public final class ViewHintAccessor {
    private ViewHintAccessor() {
    }

    public static CharSequence getHint(View view) {
        return view.getStateDescription();
    }

    public static void setHint(View view, CharSequence hint) {
        view.setStateDescription(hint);
    }
}
