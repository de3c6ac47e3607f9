package unnamed;

/** Decides whether a value is to be checked against the stored preferences (Boolean). */
public interface PreferencePredicate {
    Object invoke(Object value);
}
