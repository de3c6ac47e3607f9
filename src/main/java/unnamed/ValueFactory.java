package unnamed;

/** Creates a fresh value. */
public interface ValueFactory {
    Object create();
}
