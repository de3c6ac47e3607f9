/*
 * Holds the parts of an error type in final fields set once by the constructor; it computes
 * nothing itself, and its printed form is simply its shape's text, for example "[Error type: …]"
 * when the shape is an ErrorShape.
 */
package unnamed;

import java.util.List;

/** An error type: its constructor, member scope, kind, arguments, nullability and format arguments. */
public final class ErrorTypeValue {
    public final TypeShape shape;
    public final ErrorScope scope;
    public final ErrorKind kind;
    public final List arguments;
    public final boolean nullable;
    public final String[] formatParams;

    public ErrorTypeValue(TypeShape shape, ErrorScope scope, ErrorKind kind, List arguments, boolean nullable, String[] formatParams) {
        this.shape = shape;
        this.scope = scope;
        this.kind = kind;
        this.arguments = arguments;
        this.nullable = nullable;
        this.formatParams = formatParams;
    }

    /**
     * Delegates to shape, so the type prints just as its constructor does; a null shape would
     * throw here.
     */
    @Override
    public String toString() {
        return shape.toString();
    }
}
