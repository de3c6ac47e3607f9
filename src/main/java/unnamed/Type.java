package unnamed;

/** A type of the reflected declarations. */
public interface Type {
}
