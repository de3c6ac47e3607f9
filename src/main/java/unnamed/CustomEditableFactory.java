/*
 * Editable factory that, while the static customEditableClass is set, builds each new text as a
 * TrackedEditable with that class, and otherwise falls back to the platform default.
 */
package unnamed;

import android.text.Editable;

public final class CustomEditableFactory extends Editable.Factory
{
    public static volatile CustomEditableFactory instance;
    public static Class customEditableClass;
    public static final Object lock;

    @Override
    public final Editable newEditable(final CharSequence charSequence) {
        // The static is read once into a local so the null check and the constructor call see the
        // same value.
        final Class customEditableClass = CustomEditableFactory.customEditableClass;
        if (customEditableClass != null) {
            return new TrackedEditable(customEditableClass, charSequence);
        }
        return super.newEditable(charSequence);
    }

    static {
        lock = new Object();
    }
}
