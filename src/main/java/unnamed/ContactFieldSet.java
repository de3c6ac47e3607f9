package unnamed;

/**
 * The contact fields that a query reads.
 */
public enum ContactFieldSet {
    DEFAULT
}
