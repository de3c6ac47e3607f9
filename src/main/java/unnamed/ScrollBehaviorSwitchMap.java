/*
 * Lookup table from each FloatingToolbarExitAlwaysScrollBehavior ordinal to a case number from 1
 * to 4 (TOP, BOTTOM, START, END), used to switch on the enum. Any ordinal without an entry stays
 * 0.
 */
package unnamed;

import expo.modules.ui.FloatingToolbarExitAlwaysScrollBehavior;

public abstract class ScrollBehaviorSwitchMap {
    public static final int[] $SwitchMap$expo$modules$ui$FloatingToolbarExitAlwaysScrollBehavior;

    static {
        int[] iArr = new int[FloatingToolbarExitAlwaysScrollBehavior.values().length];
        // Each NoSuchFieldError is ignored, so a constant missing from the enum at run time leaves
        // its slot at 0 and class initialization does not fail.
        try {
            iArr[FloatingToolbarExitAlwaysScrollBehavior.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FloatingToolbarExitAlwaysScrollBehavior.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FloatingToolbarExitAlwaysScrollBehavior.START.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FloatingToolbarExitAlwaysScrollBehavior.END.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$expo$modules$ui$FloatingToolbarExitAlwaysScrollBehavior = iArr;
    }
}
