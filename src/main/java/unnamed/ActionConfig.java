package unnamed;

/** The configuration an action group hands to each item added. */
public interface ActionConfig {
}
