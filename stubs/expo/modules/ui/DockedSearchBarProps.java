// Stand-in for Expo UI's DockedSearchBarProps view props: only the members this app calls.
package expo.modules.ui;

import java.util.List;

public final class DockedSearchBarProps {
    public List modifiers;

    public List getModifiers() {
        return modifiers;
    }
}
