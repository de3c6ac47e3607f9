/*
 * Menu click listener that fires the action intent of the RemoteAction it holds through
 * PendingIntentSender.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener
implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        PendingIntentSender.send(this.action.getActionIntent());
        // Returning true marks the click as handled, so the menu does no further processing.
        return true;
    }
}
