/*
 * Holds one shared Registry, built once during class initialization from a RegistryFactory created
 * with 13.
 */
package unnamed;

public abstract class DefaultRegistry {

    public static final Registry defaultRegistry;

    static {
        RegistryFactory source = new RegistryFactory(13);
        Registry registry = new Registry(source);
        defaultRegistry = registry;
    }
}
