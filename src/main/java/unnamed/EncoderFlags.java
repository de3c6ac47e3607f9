/*
 * Holds one process-wide switch, false until some code sets it.
 */
package unnamed;

public final class EncoderFlags {
    public static boolean enabled;
}
