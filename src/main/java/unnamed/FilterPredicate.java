package unnamed;

/**
 * Tells whether an element passes a filter.
 */
public interface FilterPredicate {
    boolean apply(Object element);
}
