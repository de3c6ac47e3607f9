/*
 * Writes a value tree as JSON through a ValueWriter, recursing into the maps held by
 * FlagStateHolder values.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class ValueSerializer {
    private ValueSerializer() {
    }

    /**
     * Writes a JSON value: an object holder with its members in order, or a string, number,
     * boolean or null.
     */
    public static void write(ValueWriter writer, Object value) throws IOException {
        // Leniency is set again on every call from the writer's mode, including each recursive
        // call.
        writer.setLenient(writer.mode == 1);
        // Members are written in the map's iteration order, and each member's value is written by
        // this same method.
        if (value instanceof FlagStateHolder) {
            writer.beginObject();
            for (Map.Entry<String, Object> member : ((FlagStateHolder) value).flagState.entrySet()) {
                writer.name(member.getKey());
                write(writer, member.getValue());
            }
            writer.endObject();
        } else if (value == null) {
            writer.nullValue();
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else {
            // Any other type, such as a string or enum, is written as a JSON string using
            // toString.
            writer.value(value.toString());
        }
    }
}
