package unnamed;

/** Builds a media source factory of a class looked up by name, through its no-argument constructor (kind 0). */
public final class ReflectiveFactoryLoader implements FactorySupplier {
    public final int kind;
    public final Class<?> factoryClass;

    public ReflectiveFactoryLoader(int kind, Class<?> factoryClass) {
        this.kind = kind;
        this.factoryClass = factoryClass;
    }

    @Override
    public Object get() {
        try {
            return factoryClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
