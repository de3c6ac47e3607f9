// Stand-in for Expo UI's expo.modules.ui.SegmentedButtonProps (Expo UI is not served as a build): only the
// members the app calls.
package expo.modules.ui;

public class SegmentedButtonProps {
    public <T> T getColors() {
        throw new UnsupportedOperationException();
    }
    public <T> T getModifiers() {
        throw new UnsupportedOperationException();
    }
    public <T> T getEnabled() {
        throw new UnsupportedOperationException();
    }
    public <T> T getSelected() {
        throw new UnsupportedOperationException();
    }
    public <T> T getChecked() {
        throw new UnsupportedOperationException();
    }
}
