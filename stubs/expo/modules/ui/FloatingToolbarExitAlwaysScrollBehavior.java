// Stand-in for Expo UI's FloatingToolbarExitAlwaysScrollBehavior enum: only the constants this app names.
package expo.modules.ui;

public enum FloatingToolbarExitAlwaysScrollBehavior {
    TOP,
    BOTTOM,
    START,
    END
}
