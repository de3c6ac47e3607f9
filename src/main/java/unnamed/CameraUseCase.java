package unnamed;

import java.util.List;

/** A CameraX use case: the session configs it asks the camera for, and resets of its session. */
public abstract class CameraUseCase {
    public List sessionConfigs;
    public int resetCount;

    public final void updateSessionConfig(List configs) {
        this.sessionConfigs = configs;
    }

    /** Tells the camera that this use case's session must be set up again. */
    public final void notifyReset() {
        resetCount++;
    }
}
