package unnamed;

/** An adapter over its configuration (ScopeAdapter). */
public abstract class AdapterBase {
    public final AdapterConfig config;

    protected AdapterBase(AdapterConfig config) {
        this.config = config;
    }
}
