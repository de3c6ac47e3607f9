// Stand-in for Expo UI's FloatingActionButtonProps view props: only the members this app calls.
package expo.modules.ui.button;

import android.graphics.Color;

import java.util.List;

public final class FloatingActionButtonProps {
    public FloatingActionButtonVariant variant;
    public Boolean expanded;
    public Color containerColor;
    public List modifiers;

    public FloatingActionButtonVariant getVariant() {
        return variant;
    }

    public Boolean getExpanded() {
        return expanded;
    }

    public Color getContainerColor() {
        return containerColor;
    }

    public List getModifiers() {
        return modifiers;
    }
}
