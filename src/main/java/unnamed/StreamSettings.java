package unnamed;

import android.util.Size;

/** The stream a use case is attached with: its resolution. */
public final class StreamSettings {
    public final Size resolution;

    public StreamSettings(Size resolution) {
        this.resolution = resolution;
    }
}
