package unnamed;

/**
 * A type: its constructor (shape) and whether it admits null.
 */
public abstract class BaseType extends TypeRef {
    public abstract TypeShape getConstructor();

    public abstract boolean isNullable();

    public abstract BaseType withNullability(boolean nullable);

    @Override
    public BaseType unwrap() {
        return this;
    }
}
