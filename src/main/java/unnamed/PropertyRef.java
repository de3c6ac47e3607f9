package unnamed;

/** The property that a delegate serves. */
public interface PropertyRef {
}
