package unnamed;

/**
 * A mutable state value. Composition is not rebuilt, so nothing is recomposed on a change; a value
 * equal to the current one is not stored again.
 */
public final class ObservableState implements ObservableValue {
    public Object value;

    public ObservableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects2.areEqual(this.value, value)) {
            this.value = value;
        }
    }
}
