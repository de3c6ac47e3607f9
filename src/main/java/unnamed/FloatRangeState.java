/*
 * Holds minimum, maximum and current values in separate FloatHolders.
 */
package unnamed;

public final class FloatRangeState implements ValueRange {
    public final FloatHolder minimum;
    public final FloatHolder maximum;
    public final FloatHolder current;

    public final void setValueClamped(float value) {
        // Passes the value to MathUtil.clamp with the minimum holder's value and 0.0F as bounds,
        // then stores the result in current.
        float clamped = MathUtil.clamp(value, this.minimum.getValue(), 0.0F);
        this.current.setValue(clamped);
    }

    public FloatRangeState(float minimum, float current, float maximum) {
        this.minimum = new FloatHolder(minimum);
        this.maximum = new FloatHolder(maximum);
        this.current = new FloatHolder(current);
    }
}
