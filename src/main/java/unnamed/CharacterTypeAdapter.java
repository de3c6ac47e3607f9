/*
 * Converts between a JSON value and a Character: reading accepts null or a one-character string,
 * and writing emits null or the character as a string.
 */
package unnamed;

import java.io.IOException;

public class CharacterTypeAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonInput reader) {
        // When peek returns 9, the value is consumed with nextNull and null is returned.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String value = reader.nextString();
        if (value.length() == 1) {
            return Character.valueOf(value.charAt(0));
        }
        // Both "" and "ab" end up here, with the reader's location appended to the message.
        throw new JsonParseError(StringConcat.builderOf("Expecting character, got: ", value, "")
                .append(reader.locationString(true)).toString());
    }

    @Override
    public final void write(JsonOutput writer, Object obj) throws IOException {
        Character ch = (Character) obj;
        writer.value(ch == null ? null : String.valueOf(ch));
    }
}
