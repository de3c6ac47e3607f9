package unnamed;

/** Gives a flag that may be unset. */
public interface FlagProvider {
    Boolean nullableFlag();
}
