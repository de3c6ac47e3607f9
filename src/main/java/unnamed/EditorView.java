package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** A bundled library's text editor whose selection action mode can be blocked. */
public abstract class EditorView extends EditText {
    public boolean blockActionMode;
    public final InputMethodManager inputMethodManager;

    public EditorView(Context context) {
        super(context);
        this.inputMethodManager = context.getSystemService(InputMethodManager.class);
    }
}
