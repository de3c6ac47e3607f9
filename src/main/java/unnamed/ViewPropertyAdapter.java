/*
 * Adapts one of three view properties, chosen by kind, to PropertyAdapterBase: 0 is the text and 1
 * the hint, both CharSequence, and any other value a Boolean flag read and set through
 * ViewTextAccessor. read, write and valuesDiffer switch on the same kind, so values must be of the
 * matching type or the casts throw.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAdapter extends PropertyAdapterBase {
    // Selects which view property this adapter reads and writes.
    public final int kind;

    public ViewPropertyAdapter(int i, Class cls, int i2, int i3, int i4) {
        // The remaining arguments fill inherited fields unchanged.
        super(0);
        this.kind = i4;
        this.tagKey = i;
        this.valueType = cls;
        this.contentChangeType = i2;
        this.minSdk = i3;
    }

    @Override // unnamed.PropertyAdapterBase
    public final Object read(android.view.View view) {
        switch (this.kind) {
            case 0:
                return ViewTextAccessor.getText(view);
            case 1:
                return ViewHintAccessor.getHint(view);
            default:
                return ViewTextAccessor.getFlag(view);
        }
    }

    @Override // unnamed.PropertyAdapterBase
    public final void write(android.view.View view, Object value) {
        switch (this.kind) {
            case 0:
                CharSequence value2 = (CharSequence) value;
                ViewTextAccessor.setText(view, value2);
                return;
            case 1:
                CharSequence value3 = (CharSequence) value;
                ViewHintAccessor.setHint(view, value3);
                return;
            default:
                Boolean value4 = (Boolean) value;
                ViewTextAccessor.setFlag(view, value4);
                return;
        }
    }

    @Override // unnamed.PropertyAdapterBase
    public final boolean valuesDiffer(Object before, Object after) {
        switch (this.kind) {
            case 0:
                CharSequence before2 = (CharSequence) before;
                CharSequence after2 = (CharSequence) after;
                return !TextUtils.equals(before2, after2);
            case 1:
                CharSequence before3 = (CharSequence) before;
                CharSequence after3 = (CharSequence) after;
                return !TextUtils.equals(before3, after3);
            default:
                Boolean before4 = (Boolean) before;
                Boolean after4 = (Boolean) after;
                // Null counts as false, so null and FALSE are not a change but null and TRUE are.
                return !((before4 != null && before4.booleanValue()) == (after4 != null && after4.booleanValue()));
        }
    }
}
