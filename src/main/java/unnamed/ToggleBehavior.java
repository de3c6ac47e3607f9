/*
 * Modifier node holding a checked flag, an enabled flag and a callback. applyProperties hands the
 * receiver to onChange, while isEnabled and isChecked report the stored flags.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToggleBehavior extends ModifierNode implements SemanticsConfigurable {
    public boolean checked;
    public final boolean enabled;
    public Function1 onChange;

    public ToggleBehavior(boolean checked, boolean enabled, Function1 onChange) {
        this.checked = checked;
        this.enabled = enabled;
        this.onChange = onChange;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void applyProperties(PropertyReceiver receiver) {
        // onChange must be non-null here; because the field is mutable, reassigning it changes
        // what the next call runs.
        this.onChange.invoke(receiver);
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }
}
