/*
 * Builds a border stroke from a packed color and a width.
 */
package unnamed;

public final class fde {
    public static BorderStroke a(long color, float width) {
        return new BorderStroke(color, width);
    }
}
