package unnamed;

/** How page indicators look. */
public interface IndicatorConfig {
}
