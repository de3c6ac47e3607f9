package unnamed;

/** Units of durations. */
public enum DurationUnitKind {
    MILLISECONDS
}
