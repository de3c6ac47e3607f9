package unnamed;

/** A use case's session config. */
public final class SessionConfig {
    public final Object spec;

    public SessionConfig(Object spec) {
        this.spec = spec;
    }
}
