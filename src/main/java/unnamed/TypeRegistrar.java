/*
 * Singleton Encoder whose class initializer registers nested adapter bindings for Message; its
 * encode never returns normally.
 */
package unnamed;

public final class TypeRegistrar implements Encoder {

    public static final TypeRegistrar INSTANCE = new TypeRegistrar();

    static {
        AdapterRegistry.register(AdapterRegistry.bind(Message.class, AdapterRegistry.tag(AdapterRegistry.bind(Message.class, AdapterRegistry.tag(AdapterRegistry.bind(Message.class, new RegistryEntry(1)), 2)), 3)));
    }

    @Override
    public final void encode(final Object message, final Object e) {
        if (message == null) {
            final ObjectEncoderContext encoder = (ObjectEncoderContext) e;
            // Throwing null raises NullPointerException for a null message; any other message
            // reaches the ClassCastException below.
            throw null;
        }
        throw new ClassCastException();
    }

}
