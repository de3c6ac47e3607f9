/*
 * Each call returns a new ListBuilder, so no two callers share one.
 */
package unnamed;

public final class ImmutableLists {
    public static ListBuilder builder() {
        return new ListBuilder();
    }
}
