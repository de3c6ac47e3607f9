/*
 * Immutable path command holding one x, y point, passing 1 to PathCommand, with value equality
 * over both coordinates.
 */
package unnamed;

public final class ReflectiveQuadTo extends PathCommand {

    public final float x;

    public final float y;

    public ReflectiveQuadTo(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReflectiveQuadTo)) {
            return false;
        } else {
            ReflectiveQuadTo reflectivequadto = (ReflectiveQuadTo) other;
            // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==, which
            // keeps equals consistent with Float.hashCode.
            if (Float.compare(this.x, reflectivequadto.x) != 0) {
                return false;
            }
            return Float.compare(this.y, reflectivequadto.y) == 0;
        }
    }

    @Override
    public final int hashCode() {
        // y's hash plus 31 times x's hash, so swapping x and y usually changes the result.
        return Float.hashCode(this.y) + Float.hashCode(this.x) * 31;
    }

    @Override
    public final String toString() {
        return "ReflectiveQuadTo(x=" + this.x + ", y=" + this.y + ")";
    }
}
