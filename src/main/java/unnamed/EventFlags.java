package unnamed;

import android.util.SparseBooleanArray;

/** The events that happened together (media3's FlagSet). */
public final class EventFlags {
    public final SparseBooleanArray flags;

    public EventFlags(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int event) {
        return this.flags.get(event);
    }
}
