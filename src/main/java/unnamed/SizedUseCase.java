package unnamed;

import android.util.Size;

/** A use case whose session is built for a resolution. */
public final class SizedUseCase extends CameraUseCase {
    public final SessionBuilder createSessionBuilder(Size size) {
        return new SessionBuilder(size);
    }
}
