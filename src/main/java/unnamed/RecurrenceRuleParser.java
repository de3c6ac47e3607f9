/*
 * Splits an RRULE on semicolons into NAME=value parts and fills a RecurrenceRule from the FREQ,
 * INTERVAL, COUNT and UNTIL parts, leaving each absent part null.
 */
package unnamed;

import java.util.Locale;

/**
 * Reads an RRULE such as "FREQ=WEEKLY;INTERVAL=2;COUNT=5" or "FREQ=DAILY;UNTIL=20270101T000000Z".
 */
public final class RecurrenceRuleParser {
    public static RecurrenceRule parse(String rule) {
        String frequency = null;
        Integer interval = null;
        Integer occurrence = null;
        String endDate = null;
        for (String part : rule.split(";")) {
            int equals = part.indexOf('=');
            // A part without '=' is skipped rather than failing, so an empty rule yields all
            // nulls.
            if (equals < 0) {
                continue;
            }
            String value = part.substring(equals + 1).trim();
            // Names are trimmed and matched case-insensitively, unknown names are ignored, and a
            // repeated name keeps its last value.
            switch (part.substring(0, equals).trim().toUpperCase(Locale.ROOT)) {
                case "FREQ":
                    // FREQ=WEEKLY is stored as "weekly".
                    frequency = value.toLowerCase(Locale.ROOT);
                    break;
                case "INTERVAL":
                    // A non-numeric INTERVAL or COUNT throws NumberFormatException out of parse.
                    interval = Integer.valueOf(value);
                    break;
                case "COUNT":
                    occurrence = Integer.valueOf(value);
                    break;
                case "UNTIL":
                    endDate = value;
                    break;
                default:
                    break;
            }
        }
        return new RecurrenceRule(frequency, interval, occurrence, endDate);
    }
}
