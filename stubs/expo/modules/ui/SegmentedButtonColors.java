// Stand-in for Expo UI's expo.modules.ui.SegmentedButtonColors (Expo UI is not served as a build): only
// the members the app calls.
package expo.modules.ui;

/**
 * Every getter here throws UnsupportedOperationException, unlike Expo UI's record, whose getters
 * return the colors set from JavaScript.
 */
public class SegmentedButtonColors {
    public <T> T getActiveBorderColor() {
        throw new UnsupportedOperationException();
    }
    public <T> T getActiveContentColor() {
        throw new UnsupportedOperationException();
    }
    public <T> T getInactiveBorderColor() {
        throw new UnsupportedOperationException();
    }
    public <T> T getInactiveContentColor() {
        throw new UnsupportedOperationException();
    }
    public <T> T getDisabledActiveBorderColor() {
        throw new UnsupportedOperationException();
    }
    public <T> T getDisabledActiveContentColor() {
        throw new UnsupportedOperationException();
    }
    public <T> T getDisabledInactiveBorderColor() {
        throw new UnsupportedOperationException();
    }
    public <T> T getDisabledInactiveContentColor() {
        throw new UnsupportedOperationException();
    }
    public <T> T getActiveContainerColor() {
        throw new UnsupportedOperationException();
    }
    public <T> T getInactiveContainerColor() {
        throw new UnsupportedOperationException();
    }
    public <T> T getDisabledActiveContainerColor() {
        throw new UnsupportedOperationException();
    }
    public <T> T getDisabledInactiveContainerColor() {
        throw new UnsupportedOperationException();
    }
}
