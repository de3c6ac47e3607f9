package unnamed;

/** Maps type variables to types; null where it maps none. */
public abstract class TypeSubstitution {
    public abstract Type substitute(TypeVariable typeVariable);
}
