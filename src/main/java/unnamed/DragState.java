package unnamed;

import java.util.Collections;

/**
 * A state dragged between anchors: its offset, the anchors, the value it is at (current), the one
 * it has settled at and the one it heads for; drags take its drag mutex.
 */
public final class DragState {
    public final ObservableState anchorsState = new ObservableState(new AnchorSet(Collections.emptyMap()));
    public final ObservableState currentState;
    public final ObservableState settledState;
    public final ObservableState targetState = new ObservableState(null);
    public final DragChannel dragMutex = new DragChannel();
    public final DragScope dragScope = new DragScope(this);
    public float offset = Float.NaN;

    public DragState(Object initialValue) {
        this.currentState = new ObservableState(initialValue);
        this.settledState = new ObservableState(initialValue);
    }

    public AnchorSet getAnchors() {
        return (AnchorSet) this.anchorsState.getValue();
    }

    public Object getCurrentValue() {
        return this.currentState.getValue();
    }

    public void setCurrentValue(Object value) {
        this.currentState.setValue(value);
    }
}
