// Stand-in for Expo UI's SwitchProps view props: only the members this app calls.
package expo.modules.ui;

import java.util.List;

public final class SwitchProps {
    public Boolean value;
    public Boolean enabled;
    public Boolean nativeClickable;
    public SwitchColors colors;
    public List modifiers;

    public Boolean getValue() {
        return value;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getNativeClickable() {
        return nativeClickable;
    }

    public SwitchColors getColors() {
        return colors;
    }

    public List getModifiers() {
        return modifiers;
    }
}
