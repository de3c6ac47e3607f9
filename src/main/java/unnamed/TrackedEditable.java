package unnamed;

import android.text.SpannableStringBuilder;

/** An editable text made by CustomEditableFactory that remembers the span watcher class it tracks. */
public final class TrackedEditable extends SpannableStringBuilder {
    public final Class watcherClass;

    public TrackedEditable(Class watcherClass, CharSequence text) {
        super(text);
        this.watcherClass = watcherClass;
    }
}
