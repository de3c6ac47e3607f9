package unnamed;

/**
 * Single-method interface, so a lambda can implement the string test.
 */
public interface StringFilter {
   boolean accepts(String value);
}
