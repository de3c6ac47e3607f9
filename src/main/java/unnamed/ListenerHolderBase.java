/*
 * A base class that keeps change listeners in insertion order; adding an equal listener a second
 * time leaves a single entry.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ListenerHolderBase extends ComponentBase {
    public final LinkedHashSet listeners = new LinkedHashSet();

    public void addListener(ChangeListener listener) {
        this.listeners.add(listener);
    }
}
