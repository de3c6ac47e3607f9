// Stand-in for Expo Video's FullscreenOptions record: only the members this app calls.
package expo.modules.video.records;

import expo.modules.video.enums.FullscreenOrientation;

public final class FullscreenOptions {
    public Boolean enable;
    public FullscreenOrientation orientation;
    public Boolean autoExitOnRotate;

    public Boolean getEnable() {
        return enable;
    }

    public FullscreenOrientation getOrientation() {
        return orientation;
    }

    public Boolean getAutoExitOnRotate() {
        return autoExitOnRotate;
    }
}
