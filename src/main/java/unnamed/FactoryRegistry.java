/*
 * Delegates schema lookups to an ordered array of factories, where the first factory that supports
 * a class answers for it.
 */
package unnamed;

public final class FactoryRegistry implements SchemaInfoFactory {
    public SchemaInfoFactory[] factories;

    @Override
    public final SchemaInfo infoFor(Class cls) {
        // factories must be set before use, since a null array throws NullPointerException here.
        for (SchemaInfoFactory factory : this.factories) {
            if (factory.supports(cls)) {
                return factory.infoFor(cls);
            }
        }

        // When no factory supports the class, the class is reported and null is returned.
        Logger3.reportUnsupported("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public final boolean supports(Class cls) {
        for (SchemaInfoFactory factory : this.factories) {
            if (factory.supports(cls)) {
                return true;
            }
        }

        return false;
    }
}
