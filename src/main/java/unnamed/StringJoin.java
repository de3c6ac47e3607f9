/*
 * Joins the parts with no separator, and with no parts gives "".
 */
package unnamed;

/** Joins strings. */
public final class StringJoin {
    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
