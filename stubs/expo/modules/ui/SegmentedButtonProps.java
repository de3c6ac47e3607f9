package expo.modules.ui;

import unnamed.*;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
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
