/*
 * The JSON media type with a UTF-8 charset, typed as Object.
 */
package unnamed;

/** Media types. */
public final class MediaTypes {
    public static final Object JSON = "application/json; charset=utf-8";
}
