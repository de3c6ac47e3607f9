/*
 * Substitution that maps every type variable to null and prints as a fixed label.
 */
package unnamed;

public final class EmptyTypeSubstitution extends TypeSubstitution {
    @Override
    public final Type substitute(TypeVariable typeVariable) {
        return null;
    }

    @Override
    public final String toString() {
        return "Empty TypeSubstitution";
    }
}
