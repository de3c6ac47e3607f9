/*
 * Exposes whether activeState is true; the state starts as Boolean.FALSE.
 */
package unnamed;

public final class ToggleState implements ActiveIndicator {
    public OffsetState offsetState;
    public ObservableValue interactionSource;
    public final ObservableValue activeState = StateFactory.create(Boolean.FALSE);

    public final boolean isActive() {
        // The stored value must be a non-null Boolean, or the cast or the unboxing fails.
        return ((Boolean) this.activeState.getValue()).booleanValue();
    }
}
