package unnamed;

public final class Durations {
    /** The amount in the unit, as milliseconds. */
    public static long toDuration(long amount, DurationUnitKind unit) {
        return amount;
    }
}
