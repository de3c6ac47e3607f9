package unnamed;

import android.app.Activity;

/** The Android side an error module reports through: the current activity. */
public interface AndroidCapability {
    Activity getActivity();
}
