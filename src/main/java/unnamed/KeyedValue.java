package unnamed;

/** A metadata entry under its key. */
public abstract class KeyedValue {
    public final String key;

    public KeyedValue(String key) {
        this.key = key;
    }
}
