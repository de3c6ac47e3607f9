package unnamed;

/**
 * An Encoder whose method R8 renamed to a.
 */
public interface ObjectEncoder extends Encoder {
    void a(Object value, Object context);

    @Override
    default void encode(Object value, Object context) {
        a(value, context);
    }
}
