package unnamed;

/** Converts a time to the value that a stream's timestamps hold. */
public interface TimeConverter {
    long toTargetValue(long timeUs);
}
