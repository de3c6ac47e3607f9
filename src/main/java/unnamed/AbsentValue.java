/*
 * The one shared marker for an OptionalValue that holds nothing.
 */
package unnamed;

/** No value. */
public final class AbsentValue extends OptionalValue {
    public static final AbsentValue INSTANCE = new AbsentValue();
}
