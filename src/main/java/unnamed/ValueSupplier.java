package unnamed;

/** Gives a value when invoked. */
public interface ValueSupplier {
    Object invoke();
}
