/*
 * EditText that reports each selection change to its AndroidComposerView. After the normal
 * handling, it sends the view's onSelection listener a map of owner, eventCount, start and end.
 * Nothing is sent while the view is absent, its suppress flag is set, or the document owner is
 * empty.
 */
package unnamed;

import ai.belnovo.composer.AndroidComposerView;

import android.content.Context;
import android.widget.EditText;

import kotlin.Pair;

public final class ComposerEditText extends EditText {

    public final AndroidComposerView composerView;

    public ComposerEditText(Context context, AndroidComposerView composerView) {
        // The superclass constructor calls onSelectionChanged before composerView is set; there is
        // nothing to report then.
        super(context);
        this.composerView = composerView;
    }

    @Override // android.widget.TextView
    public final void onSelectionChanged(int start, int end) {
        super.onSelectionChanged(start, end);
        AndroidComposerView androidComposerView = this.composerView;
        // When no guard returns, the map is sent with negative offsets raised to zero, so a start
        // of -1 is sent as 0.
        if (androidComposerView == null || androidComposerView.suppress || androidComposerView.getDocument().getOwner().length() <= 0) {
            return;
        }
        ((ldc) androidComposerView.getOnSelection()).a(MapUtil.mapOf(new Pair[]{new Pair("owner", androidComposerView.getDocument().getOwner()), new Pair("eventCount", androidComposerView.count), new Pair("start", Integer.valueOf(Math.max(0, start))), new Pair("end", Integer.valueOf(Math.max(0, end)))}));
    }
}
