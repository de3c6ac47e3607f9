package unnamed;

/** Gives a value when invoked. */
public interface ValueSupplier extends BaseFunction {
    Object invoke();
}
