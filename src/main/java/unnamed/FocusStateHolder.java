package unnamed;

/** A bundled library's focus state: its current focus, applied again when the view's focus changes. */
public interface FocusStateHolder {
    Object currentFocus();

    void applyFocus(Object focus);
}
