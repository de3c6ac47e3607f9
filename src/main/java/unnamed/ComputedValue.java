package unnamed;

/** A value computed in a scope. */
public interface ComputedValue {
    Object compute(Scope scope);
}
