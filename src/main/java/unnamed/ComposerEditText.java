package unnamed;

import ai.belnovo.composer.AndroidComposerView;

import android.content.Context;
import android.widget.EditText;

import kotlin.Pair;

public final class ComposerEditText extends EditText {

    public final AndroidComposerView composerView;

    public ComposerEditText(Context context, AndroidComposerView composerView) {
        // Assigned before super, so if the superclass constructor calls onSelectionChanged,
        // composerView is already set.
        this.composerView = composerView;
        super(context);
    }

    @Override // android.widget.TextView
    public final void onSelectionChanged(int start, int end) {
        super.onSelectionChanged(start, end);
        AndroidComposerView androidComposerView = this.composerView;
        // Nothing is reported while suppress is set or the owner is empty. Negative offsets are
        // sent as 0; for example, -1 becomes 0.
        if (androidComposerView.suppress || androidComposerView.document.getOwner().length() <= 0) {
            return;
        }
        ((ldc) androidComposerView.getOnSelection()).a(cv6.e(new Pair[]{new Pair("owner", androidComposerView.document.getOwner()), new Pair("eventCount", androidComposerView.count), new Pair("start", Integer.valueOf(Math.max(0, start))), new Pair("end", Integer.valueOf(Math.max(0, end)))}));
    }
}
