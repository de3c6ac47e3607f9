package unnamed;

/** A state that holds one value. */
public final class ValueState {
    public Object value;

    public ValueState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
