package unnamed;

import java.io.IOException;

/**
 * Where an encoder writes an object's fields, each under its descriptor.
 */
public interface ObjectEncoderContext extends EncodingContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
