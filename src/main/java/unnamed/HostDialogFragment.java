package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

/** A dialog fragment that holds its dialog and is told when it is dismissed. */
public class HostDialogFragment implements DialogInterface.OnDismissListener {
    public Dialog dialog;
    public boolean dismissed;

    @Override
    public void onDismiss(DialogInterface dialog) {
        dismissed = true;
    }
}
