package unnamed;

/** A type variable that a TypeSubstitution may map to a type. */
public interface TypeVariable extends Type {
}
