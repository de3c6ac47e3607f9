package unnamed;

/** A connection's options: its owner, mapper and whether it is enabled. */
public final class ConnectionOptions {
    public final Object owner;
    public final Object mapper;
    public final boolean enabled;

    public ConnectionOptions(Object owner, Object mapper, boolean enabled) {
        this.owner = owner;
        this.mapper = mapper;
        this.enabled = enabled;
    }
}
