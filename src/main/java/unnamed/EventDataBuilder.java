package unnamed;

/**
 * Writes a gesture's own data into an event body.
 */
public interface EventDataBuilder {
}
