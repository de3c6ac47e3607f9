package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes an object's fields as one JSON object, each under its descriptor's name; enums by name.
 * finish() closes the object.
 */
public final class JsonEncoderContext implements EncoderContext, PayloadEncoderContext, CallbackArgs, vs7 {
    public final JsonWriter writer;

    public JsonEncoderContext(Writer out) throws IOException {
        this.writer = new JsonWriter(out);
        writer.beginObject();
    }

    @Override
    public JsonEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        writer.name(field.name);
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Enum) {
            writer.value(((Enum) value).name());
        } else {
            writer.value(value.toString());
        }
        return this;
    }

    public void finish() throws IOException {
        writer.endObject();
        writer.flush();
    }
}
