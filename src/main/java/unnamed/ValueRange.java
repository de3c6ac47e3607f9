package unnamed;

/** A value kept inside a range. */
public interface ValueRange {
}
