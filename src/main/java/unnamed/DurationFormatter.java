package unnamed;

/** Formats a duration in milliseconds. */
public interface DurationFormatter {
    Object invoke(long millis);
}
