package unnamed

/**
 * Marks a class whose instances JavaScript passes as plain objects: the converters fill its
 * annotated fields from the object's keys.
 */
interface ExpoRecord
