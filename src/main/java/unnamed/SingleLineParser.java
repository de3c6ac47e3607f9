/*
 * Converts one ISO-8601 offset date-time line to epoch milliseconds.
 */
package unnamed;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

public final class SingleLineParser {
    /** Parses an ISO 8601 date-time line into epoch milliseconds. */
    public static Object parseLine(String line) throws StreamParseException {
        try {
            return OffsetDateTime.parse(line).toInstant().toEpochMilli();
        } catch (DateTimeParseException | NullPointerException e) {
            // OffsetDateTime.parse rejects null with NullPointerException, so a null line also
            // ends here, and the message then ends in "null".
            throw new StreamParseException("Unparseable date-time: " + line, e);
        }
    }
}
