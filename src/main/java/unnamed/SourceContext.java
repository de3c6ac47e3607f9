package unnamed;

/** The context that ImportStaging's media source factory cache is built with. */
public interface SourceContext {
}
