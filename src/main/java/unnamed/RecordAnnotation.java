package unnamed;

/**
 * Marks a described class as a record.
 */
public @interface RecordAnnotation {
}
