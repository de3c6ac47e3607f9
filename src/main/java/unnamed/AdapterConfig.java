package unnamed;

/** The configuration an adapter is made with. */
public interface AdapterConfig {
}
