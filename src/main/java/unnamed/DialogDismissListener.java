/*
 * Forwards a dialog's dismissal to the host fragment, passing the fragment's own dialog rather
 * than the one reported, and does nothing when the fragment holds no dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final HostDialogFragment dialogFragment;

    public DialogDismissListener(HostDialogFragment fragment) {
        dialogFragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        HostDialogFragment fragment = dialogFragment;
        Dialog dialog2 = fragment.dialog;
        if (dialog2 != null) {
            fragment.onDismiss(dialog2);
        }
    }
}
