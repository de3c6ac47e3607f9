package unnamed;

/** A value that is already mapped. */
public final class MappedValue {
}
