/*
 * Sends the agreement dialog's button press back to ImportStaging together with the dialog to
 * close.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/** The agreement dialog's buttons: kind 0 agrees, kind 1 (not now) declines. */
public final class AgreementClickListener implements View.OnClickListener {
    public final ImportStaging owner;
    public final Dialog dialog;
    public final int kind;

    public AgreementClickListener(ImportStaging owner, Dialog dialog, int kind) {
        this.owner = owner;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 0 passes true; every other kind, unknown ones included, counts as declining.
        owner.finishDialog(dialog, kind == 0);
    }
}
