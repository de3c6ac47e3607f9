package unnamed;

/** A float that a listener and its owner share. */
public final class FloatHolder {
    public float value;

    public FloatHolder() {
    }

    public FloatHolder(float value) {
        this.value = value;
    }

    public float getValue() {
        return this.value;
    }

    public float getFloatValue() {
        return this.value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
