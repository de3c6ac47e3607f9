package unnamed;

/** Builds a use case's session config: the stream settings or size it is built for. */
public final class SessionBuilder {
    public final Object spec;

    public SessionBuilder(Object spec) {
        this.spec = spec;
    }

    public final SessionConfig build() {
        return new SessionConfig(spec);
    }
}
