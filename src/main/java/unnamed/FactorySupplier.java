package unnamed;

/** Supplies a new media source factory each time. */
public interface FactorySupplier {
    Object get();
}
