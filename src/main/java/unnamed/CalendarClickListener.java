/*
 * Handles a calendar dialog's button clicks: every click hands the dialog to owner.finishDialog,
 * passing true only when kind is 1.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/** The calendar confirmation's buttons: kind 0 cancels, kind 1 confirms (delete or retry). */
public final class CalendarClickListener implements View.OnClickListener {
    public final ImportStaging owner;
    public final Dialog dialog;
    public final int kind;

    public CalendarClickListener(ImportStaging owner, Dialog dialog, int kind) {
        this.owner = owner;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 1 passes false.
        owner.finishDialog(dialog, kind == 1);
    }
}
