package unnamed;

/** What a Transformer produces a value for. */
public interface TransformTarget {
}
