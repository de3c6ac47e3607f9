package unnamed;

/**
 * A reference to a type, resolved by unwrap().
 */
public abstract class TypeRef {
    public abstract BaseType unwrap();
}
