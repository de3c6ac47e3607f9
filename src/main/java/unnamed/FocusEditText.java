package unnamed;

import android.content.Context;
import android.widget.EditText;

/** A bundled library's text field that reports its focus events to its owner. */
public abstract class FocusEditText extends EditText {
    public int ownerId;

    public FocusEditText(Context context) {
        super(context);
    }

    public abstract void dispatch(FieldEvent event);
}
