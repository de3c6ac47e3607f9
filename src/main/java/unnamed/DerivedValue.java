package unnamed;

/** A state derived from others. */
public interface DerivedValue {
}
