/*
 * Gives subclasses a toString that serializes the value through ValueSerializer, using writer mode
 * 1.
 */
package unnamed;

import java.io.IOException;

public abstract class WritableValue {
    @Override
    public final String toString() {
        try {
            StringBuilder sb = new StringBuilder();
            ValueWriter writer = new ValueWriter(new StringBuilderWriter(sb));
            writer.mode = 1;
            ValueSerializer.write(writer, this);
            return sb.toString();
        } catch (IOException e) {
            // On an IOException, toString returns null instead of text.
            Warnings.reportException(e);
            return null;
        }
    }
}
