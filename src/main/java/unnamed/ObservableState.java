package unnamed;

/**
 * A mutable state value. Composition is not rebuilt, so nothing is recomposed on a change; a value
 * equal to the current one is not stored again.
 */
public final class ObservableState implements ObservableValue {
    public Object value;
    public final EqualityPolicy policy;

    public ObservableState(Object value) {
        this(value, EqualityPolicy.DEFAULT);
    }

    public ObservableState(Object value, EqualityPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public void setValue(Object value) {
        if (!this.policy.equivalent(this.value, value)) {
            this.value = value;
        }
    }
}
