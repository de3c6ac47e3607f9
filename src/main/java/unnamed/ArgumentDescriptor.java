package unnamed;

/** Converts one argument value and names the kind of value it produces. */
public interface ArgumentDescriptor {
    ValueKind getReturnType();

    Object convertValue(Object value);
}
