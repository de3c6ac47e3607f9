package unnamed;

/** Gives a long value. */
public interface LongProvider {
    long getValue();
}
