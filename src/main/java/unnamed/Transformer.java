/*
 * Single-method contract mapping a target and scope to an object.
 */
package unnamed;

public interface Transformer {
    public abstract Object apply(TransformTarget target, TransformScope scope);
}
