package unnamed;

/** Told each value that is set. */
public interface ValueListener {
    void onSetValue(Object value);
}
