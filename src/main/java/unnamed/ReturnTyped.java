package unnamed;

/** Names the kind of value it returns. */
public interface ReturnTyped {
    ValueKind getReturnType();
}
