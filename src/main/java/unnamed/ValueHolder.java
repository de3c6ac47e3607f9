package unnamed;

/**
 * A mutable count that a collector lambda shares with its caller.
 */
public class ValueHolder {
    public int value;

    public ValueHolder() {
    }
}
