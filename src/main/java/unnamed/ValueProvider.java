package unnamed;

/** Provides a value. */
public interface ValueProvider {
    Object get();

    /** The same value, asked for as a function is. */
    default Object invoke() {
        return get();
    }
}
