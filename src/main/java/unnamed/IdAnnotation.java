package unnamed;

/**
 * Marks a record property as the record's id.
 */
public @interface IdAnnotation {
}
