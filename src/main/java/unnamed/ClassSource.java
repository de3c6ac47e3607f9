package unnamed;

/** The Java class that a class declaration comes from. */
public final class ClassSource {
    public final Class<?> type;

    public ClassSource(Class<?> type) {
        this.type = type;
    }
}
