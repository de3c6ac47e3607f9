/*
 * Compares, hashes and prints a type by its shape and nullability flag alone.
 */
package unnamed;

/**
 * A type made of a constructor and a nullability flag.
 */
public class PlainType extends BaseType {
    public final TypeShape shape;
    public final boolean nullable;

    public PlainType(TypeShape shape, boolean nullable) {
        this.shape = shape;
        this.nullable = nullable;
    }

    @Override
    public TypeShape getConstructor() {
        return shape;
    }

    @Override
    public boolean isNullable() {
        return nullable;
    }

    @Override
    public BaseType withNullability(boolean nullable) {
        // When the flag is unchanged, the same instance comes back and nothing is allocated.
        return nullable == this.nullable ? this : new PlainType(shape, nullable);
    }

    @Override
    public boolean equals(Object other) {
        // The runtime classes must match exactly, so a subclass instance never equals a PlainType
        // with the same shape and flag.
        return other instanceof PlainType && other.getClass() == getClass()
                && ((PlainType) other).shape.equals(shape) && ((PlainType) other).nullable == nullable;
    }

    @Override
    public int hashCode() {
        // Uses the same two parts as equals. For example, a shape hash of 7 with nullable true
        // gives 7 * 31 + 1 = 218.
        return shape.hashCode() * 31 + (nullable ? 1 : 0);
    }

    @Override
    public String toString() {
        // A nullable type prints its shape followed by "?", for example "String?".
        return shape + (nullable ? "?" : "");
    }
}
