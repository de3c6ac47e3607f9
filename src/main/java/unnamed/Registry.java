package unnamed;

/** A registry built from its factory (DefaultRegistry's shared one). */
public final class Registry {
    public final RegistryFactory source;

    public Registry(RegistryFactory source) {
        this.source = source;
    }
}
