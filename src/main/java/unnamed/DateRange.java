package unnamed;

/**
 * Marks a record property that holds a part of a date.
 */
public @interface DateRange {
}
