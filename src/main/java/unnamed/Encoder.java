package unnamed;

import java.io.IOException;

/**
 * Writes an object's fields into an encoder context. The generated encoders name this one method
 * encode, accept or set; each implements one of them and the others lead to it.
 */
public interface Encoder {
    default void encode(Object value, Object context) throws IOException {
        accept(value, context);
    }

    default void accept(Object value, Object context) throws IOException {
        set(value, context);
    }

    default void set(Object value, Object context) throws IOException {
        throw new UnsupportedOperationException("No encoding for " + value);
    }
}
