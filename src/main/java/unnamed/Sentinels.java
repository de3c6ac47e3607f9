package unnamed;

/** Marks a memoized supplier whose value is cached; it supplies nothing itself. */
public enum Sentinels implements ValueSupplier {
    SUPPLIED;

    @Override
    public Object invoke() {
        throw new IllegalStateException();
    }
}
