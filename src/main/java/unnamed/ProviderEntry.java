package unnamed;

/** A provider registered under its key. */
public final class ProviderEntry {
    public final String key;
    public final ValueSupplier supplier;

    public ProviderEntry(String key, ValueSupplier supplier) {
        this.key = key;
        this.supplier = supplier;
    }
}
