package unnamed;

/** The scope a Transformer works within. */
public interface TransformScope {
}
