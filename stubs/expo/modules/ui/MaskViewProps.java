// Stand-in for Expo UI's MaskViewProps view props: only the members this app calls.
package expo.modules.ui;

import expo.modules.ui.convertibles.ContentAlignment;

import java.util.List;

public final class MaskViewProps {
    public ContentAlignment alignment;
    public List modifiers;

    public ContentAlignment getAlignment() {
        return alignment;
    }

    public List getModifiers() {
        return modifiers;
    }
}
