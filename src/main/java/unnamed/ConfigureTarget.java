package unnamed;

/** What a ConfigureListener configures. */
public interface ConfigureTarget {
}
