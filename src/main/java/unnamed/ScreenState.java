package unnamed;

/**
 * A bundled library class, missing from the decompiled code: the plainest class with the members
 * the code calls. A selected range (start and end, null for none), its display mode, and the
 * states of the displayed time and of the selection rules.
 */
public final class ScreenState {
    public Long start;
    public Long end;
    public int displayMode;
    public Object displayed;
    public Object range;
    public Object rules;

    public Long startValue() {
        return start;
    }

    public Long endValue() {
        return end;
    }

    public int mode() {
        return displayMode;
    }
}
